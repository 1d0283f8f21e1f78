/*
 * Lists the conversations stored in the local Chat table, one row per conversation partner.
 * loadChats reads up to 100 chats in id order and groups them by the partner's nickname with
 * groupByUser. It then orders the groups so that the group whose first chat has the largest id
 * comes first. The refresh_message broadcast repeats the grouping and sorting on the same lists
 * and notifies the existing adapter. Tapping a row opens WBYChat for that partner, and tapping the
 * header view opens WBYEmptyMsg.
 */
package com.velrovan.screen.page;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.velrovan.screen.ac.WBYChat;
import com.velrovan.screen.ac.WBYEmptyMsg;
import com.velrovan.screen.ada.WBYMsgAda;
import com.velrovan.screen.databinding.FragmentMessageBinding;
import com.velrovan.screen.db.Chat;
import com.velrovan.screen.db.ChatDao;
import com.velrovan.screen.db.DataManager;
import com.npsylx.idquk.R;

import org.greenrobot.greendao.query.QueryBuilder;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public class WBYMessagePage extends Fragment {
    private FragmentMessageBinding binding;

    private Activity activity;
    private List<Chat> chats;
    private WBYMsgAda adapter;
    /**
     * Backing list of the adapter. loadChats and the receiver both refill this same instance.
     */
    private ArrayList<List<Chat>> groupedChats = new ArrayList<>();
    private Map<String, List<Chat>> chatsByUser;

    private BroadcastReceiver refreshReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Rebuilds the groups from every stored chat, read without the offset, limit or
            // ordering used in loadChats, then notifies the adapter.
            if(Objects.equals(intent.getAction(),"refresh_message")){
                chats.clear();
                chatsByUser.clear();
                groupedChats.clear();
                QueryBuilder<Chat> query = DataManager.getINSTANCE().getDaoSession().getChatDao().queryBuilder();
                chats.addAll(query.list());
                chatsByUser = groupByUser(chats);
                for(Map.Entry<String, List<Chat>> entry : chatsByUser.entrySet()) {
                    groupedChats.add(entry.getValue());
                }
                // Sorts by the id of each group's first chat, then reverses, so the highest first
                // id comes first.
                Collections.sort(groupedChats, new Comparator<List<Chat>>() {
                    @Override
                    public int compare(List<Chat> o1, List<Chat> o2) {
                        return o1.get(0).getId().compareTo(o2.get(0).getId());
                    }
                });
                Collections.reverse(groupedChats);
                adapter.notifyDataSetChanged();

            }
        }
    };

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_message, container, false);
        activity = getActivity();
        // Registers on the top-level activity; onDestroy unregisters from the same object.
        while(activity.getParent() != null){
            activity = activity.getParent();
        }
        activity.registerReceiver(refreshReceiver, new IntentFilter("refresh_message"));

        loadChats();


        return binding.getRoot();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        activity.unregisterReceiver(refreshReceiver);
    }

    private void loadChats() {
        QueryBuilder<Chat> query = DataManager.getINSTANCE().getDaoSession().getChatDao().queryBuilder();
        // Reads at most the first 100 chats by ascending id. Because the input is ordered, each
        // group's first chat is its earliest one.
        query.offset(0);
        query.limit(100);
        query.orderAsc(ChatDao.Properties.Id);
        chats = query.list();
        chatsByUser = groupByUser(chats);
        groupedChats.clear();
        for(Map.Entry<String, List<Chat>> entry : chatsByUser.entrySet()) {
            groupedChats.add(entry.getValue());
        }

        // HashMap order is arbitrary, so the groups are sorted. For example, groups A with ids 3
        // and 7 and B with id 5 sort to A, B by first id, and the reverse shows B above A.
        Collections.sort(groupedChats, new Comparator<List<Chat>>() {
            @Override
            public int compare(List<Chat> o1, List<Chat> o2) {
                return o1.get(0).getId().compareTo(o2.get(0).getId());
            }
        });

        Collections.reverse(groupedChats);
        View emptyView = LayoutInflater.from(getContext()).inflate(R.layout.view_msg_empty, null, false);
        emptyView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        adapter = new WBYMsgAda(R.layout.vc_recyclerview_msg_item,groupedChats);
        // Header view shown above the list items; its click listener below opens WBYEmptyMsg.
        adapter.addHeaderView(emptyView);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        binding.messageList.setLayoutManager(linearLayoutManager);
        binding.messageList.setAdapter(adapter);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                Intent intent = new Intent(getContext(), WBYChat.class);
                // Opens the chat with the partner taken from the group's first chat.
                intent.putExtra("toUserId", groupedChats.get(position).get(0).getToUserId());
                startActivity(intent);
            }
        });


        emptyView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getContext(), WBYEmptyMsg.class);
                startActivity(intent);
            }
        });
    }

    /**
     * Groups chats by the partner's nickname and keeps input order inside each group. Chats with
     * equal nicknames share one group, and null nicknames share the HashMap's null key.
     */
    public static Map<String, List<Chat>> groupByUser(List<Chat> chats) {
        Map<String, List<Chat>> grouped = new HashMap<>();
        for (int i = 0; i < chats.size(); i++) {
            Chat chat = chats.get(i);
            if(!grouped.containsKey(chat.getToUserNick())) {
                List<Chat> chatList = new ArrayList<>();
                chatList.add(chat);
                grouped.put(chat.getToUserNick(), chatList);
            }else{
                grouped.get(chat.getToUserNick()).add(chat);
            }
        }
        return grouped;
    }
}
