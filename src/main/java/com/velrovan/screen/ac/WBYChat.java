/*
 * Shows and extends a one-to-one chat between the logged-in user and the user whose id arrives in
 * the "toUserId" intent extra. onCreate binds the layout, focuses the input, reads that id and
 * calls loadData, which looks up both users' profile rows and the chats stored from the current
 * user to that id, then hands that list to the adapter. The Actions handler keeps the trimmed
 * input text in content. Send builds a Chat, stores it through ChatManager, appends it to the same
 * list the adapter shows, and clears the input. Every destroy sends a "refresh_message" broadcast.
 */
package com.velrovan.screen.ac;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.base.core.util.AppDataCache;

import com.velrovan.screen.ada.WBYChatAda;
import com.velrovan.screen.databinding.VcActivityChatBinding;
import com.velrovan.screen.db.Chat;
import com.velrovan.screen.db.ChatDao;
import com.velrovan.screen.db.ChatManager;
import com.velrovan.screen.db.DataManager;
import com.velrovan.screen.db.UserData;
import com.velrovan.screen.db.UserDataDao;
import com.npsylx.idquk.R;
import com.yy.base.utils.SpacesItemDecoration;

import org.greenrobot.greendao.query.QueryBuilder;

import java.util.List;

@Route(path = "/chat/chat")
public class WBYChat extends Activity {

    /**
     * Starts at 0 and is overwritten in onCreate; getLongExtra also yields 0 when the extra is
     * absent.
     */
    public Long toUserId = 0L;
    public String content = "";
    public UserData toUserData;
    public UserData selfUserData;
    public List<com.velrovan.screen.db.Chat> chatList;
    public WBYChatAda adapter;
    public VcActivityChatBinding binding;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.vc_activity_chat);
        binding.setHandler(new Actions());
        binding.contentEdit.setFocusable(true);
        binding.contentEdit.setFocusableInTouchMode(true);
        binding.contentEdit.requestFocus();
        // Must run before loadData, which filters the user and chat queries by this id.
        toUserId = getIntent().getLongExtra("toUserId", 0);
        loadData();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Sent on every destroy, whether or not a message was sent.
        sendBroadcast(new Intent("refresh_message"));
    }

    public final void loadData() {
        QueryBuilder<UserData> userData = DataManager.getINSTANCE().getDaoSession().getUserDataDao().queryBuilder();
        userData.where(UserDataDao.Properties.UserId.eq(toUserId));
        // get(0) throws IndexOutOfBoundsException when no UserData row has this id, for example
        // toUserId 0 from a missing extra; with several matches the first one is used.
        toUserData = userData.list().get(0);

        // A new builder is needed because where conditions accumulate on a builder; reusing the
        // first one would AND both user-id conditions together.
        userData = DataManager.getINSTANCE().getDaoSession().getUserDataDao().queryBuilder();
        userData.where(UserDataDao.Properties.UserId.eq(AppDataCache.getLoginResponse().getUserVo().getUserId()));
        selfUserData = userData.list().get(0);

        final QueryBuilder<com.velrovan.screen.db.Chat> queryBuilder = DataManager.getINSTANCE().getDaoSession().getChatDao().queryBuilder();
        // This condition and the next are combined with AND, so only messages the current user
        // sent to toUserId are loaded, not those in the other direction.
        queryBuilder.where(ChatDao.Properties.ToUserId.eq(toUserId));
        queryBuilder.where(ChatDao.Properties.UserId.eq(AppDataCache.getLoginResponse().getUserVo().getUserId()));
        chatList = queryBuilder.list();

        binding.nickText.setText(toUserData.getNick());
        // The adapter receives chatList itself, so a message added to chatList in send appears
        // once notifyItemInserted is called.
        adapter = new WBYChatAda(R.layout.vc_recyclerveiw_chat_item, chatList);
        binding.chatRecyclerView.setLayoutManager(new LinearLayoutManager(getBaseContext()));
        binding.chatRecyclerView.setAdapter(adapter);
        binding.chatRecyclerView.addItemDecoration(new SpacesItemDecoration(0,10));
    }

    /**
     * Bound as the layout's handler. onContentChanged mirrors the edit text into content, and
     * onClick handles the back and send views.
     */
    public class Actions {

        public void onContentChanged(Editable s) {
            // Trimmed, so input made only of whitespace counts as empty at send.
            content = s.toString().trim();
        }

        public void onClick(View view) {
            switch (view.getId()) {
                case R.id.back:
                    finish();
                    break;
                case R.id.send:
                    if (content.equals("")) {
                        Toast.makeText(getBaseContext(), "请输入内容", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    com.velrovan.screen.db.Chat chat = new com.velrovan.screen.db.Chat();
                    chat.setChatType(1);
                    // The sender is always the logged-in user, matching the UserId filter in
                    // loadData, so the new row also appears when the screen is reloaded.
                    chat.setUserId(AppDataCache.getLoginResponse().getUserVo().getUserId());
                    chat.setUserHeadPhoto(selfUserData.getHeadPhoto());
                    chat.setToUserId(toUserId);
                    chat.setToUserNick(toUserData.getNick());
                    chat.setToUserHeadPhoto(toUserData.getHeadPhoto());
                    chat.setContent(content);
                    chat.setTime(System.currentTimeMillis());
                    chat.setType(1);
                    chat.setIsSend(true);

                    // The chat is stored before the list and view are updated, so it is kept even
                    // if the on-screen update fails.
                    ChatManager.getINSTANCE().insert(chat);
                    chatList.add(chat);
                    // The index is taken after add. With 3 loaded messages the new one is at index
                    // 3, which equals size 4 minus 1.
                    adapter.notifyItemInserted(chatList.size() - 1);
                    binding.chatRecyclerView.scrollToPosition(chatList.size() - 1);
                    binding.contentEdit.setText("");
                    break;
            }
        }
    }
}
