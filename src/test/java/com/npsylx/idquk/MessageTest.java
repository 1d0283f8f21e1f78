/*
 * Covers the message tab and the chat screen, using chats and partner rows written straight into
 * the local database. Two helpers, `partner` and `chat`, insert those rows for the fixed user id.
 * The first test checks the order and content of the conversation list, how a row opens its chat,
 * and that the list survives its view being recreated. The second test sends from a chat and
 * checks that the tab refreshes only once the chat screen is torn down.
 */
package com.npsylx.idquk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.velrovan.screen.ac.WBYChat;
import com.velrovan.screen.ac.WBYMain;
import com.velrovan.screen.db.Chat;
import com.velrovan.screen.db.ChatDao;
import com.velrovan.screen.db.ChatManager;
import com.velrovan.screen.db.DataManager;
import com.velrovan.screen.db.UserData;
import com.velrovan.screen.db.UserDataManager;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.text.SimpleDateFormat;
import java.util.Date;

/** The messages tab and the chat it opens. */
public class MessageTest extends AppTest {

    /**
     * The tests log in as this user, and every stored chat is filed under it as the owner.
     */
    static final long SELF = 1587965L;

    static void partner(long id, String nick) {
        // Stores a partner profile so that the conversation list and the chat header have a nick
        // to show for that id.
        UserDataManager.getINSTANCE().insert(new UserData(null, id, nick, "", "", 0L, 20, (byte) 2, "", "", "", "", 165, ""));
    }

    static void chat(long toUserId, String nick, String content, long time, boolean isSend) {
        // `isSend` marks whether the message went out from `SELF` (true) or came in from the
        // partner (false).
        Chat chat = new Chat(null, SELF, toUserId, 1, "", nick, "", content, time, 1, isSend);
        ChatManager.getINSTANCE().insert(chat);
    }

    @Test
    public void conversationsShowNewestPartnerFirstAndOpenTheirChat() throws Exception {
        loginThroughApp();
        partner(11, "小红");
        partner(22, "小明");
        chat(11, "小红", "你好", 1000L, true);
        chat(11, "小红", "在吗", 2000L, false);
        chat(22, "小明", "晚上好", 3000L, true);
        // The chats are stored before the main screen is launched, so the tab's first load already
        // sees them.
        WBYMain main = launch(WBYMain.class);
        openTab(main, "消息");
        RecyclerView list = main.findViewById(R.id.messageList);
        // Two partners produce three items: position 0 is not a conversation, and the partners sit
        // at positions 1 and 2.
        assertEquals(3, list.getAdapter().getItemCount());
        // 小明's last message has time 3000, newer than 小红's 2000, so 小明 comes first.
        assertEquals("小明", textIn(list, 1, R.id.nick));
        assertEquals("小红", textIn(list, 2, R.id.nick));
        // The row shows the partner's latest message by time ("在吗" at 2000), even though that
        // message was received rather than sent.
        assertEquals("在吗", textIn(list, 2, R.id.content));
        // Formatting with the same pattern in the default time zone keeps the assertion
        // independent of the zone the test runs in.
        assertEquals(new SimpleDateFormat("HH:mm").format(new Date(2000L)), textIn(list, 2, R.id.time));

        list.findViewHolderForAdapterPosition(2).itemView.performClick();
        Intent open = nextStarted();
        assertEquals(WBYChat.class.getName(), open.getComponent().getClassName());
        // The second row opens the chat with that partner's id, 11.
        assertEquals(11L, open.getLongExtra("toUserId", 0));

        // The tab's view is made again, as when the system drops it and the page comes back.
        androidx.fragment.app.Fragment page = main.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof com.velrovan.screen.page.WBYMessagePage).findFirst().get();
        // Detaching and then attaching with `commitNow` destroys the page's view and builds it
        // again immediately, with no pending transaction left in between.
        main.getSupportFragmentManager().beginTransaction().detach(page).commitNow();
        main.getSupportFragmentManager().beginTransaction().attach(page).commitNow();
        // The list is looked up again because the old `RecyclerView` belonged to the destroyed
        // view.
        assertEquals(3, ((RecyclerView) main.findViewById(R.id.messageList)).getAdapter().getItemCount());
    }

    @Test
    public void sendingAddsAMessageAndLeavingRefreshesTheTab() throws Exception {
        // The tab is opened before any chat exists, so its list is loaded empty. That makes the
        // later refresh visible.
        WBYMain main = loginThroughApp();
        openTab(main, "消息");
        partner(11, "小红");
        chat(11, "小红", "你好", 1000L, false);
        // Builds the chat with a controller so the test can later drive it through pause, stop and
        // destroy itself.
        ActivityController<WBYChat> controller = Robolectric.buildActivity(WBYChat.class,
                new Intent().putExtra("toUserId", 11L)).setup();
        WBYChat chat = controller.get();
        assertEquals("小红", chat.binding.nickText.getText().toString());
        assertEquals(1, chat.binding.chatRecyclerView.getAdapter().getItemCount());

        chat.binding.send.performClick();
        // Sending with an empty box only shows a prompt. The lookup below would find nothing if
        // this had stored a row.
        assertEquals("请输入内容", lastToast());
        chat.binding.contentEdit.setText("明天见");
        chat.binding.send.performClick();
        // `unique()` expects at most one matching row, which also shows that the empty send did
        // not store anything.
        Chat sent = DataManager.getINSTANCE().getDaoSession().getChatDao().queryBuilder()
                .where(ChatDao.Properties.Content.eq("明天见")).unique();
        assertTrue(sent.getIsSend());
        assertEquals(Long.valueOf(11), sent.getToUserId());
        // The stored incoming message is at position 0, so the new outgoing one appears at
        // position 1.
        assertEquals("明天见", textIn(chat.binding.chatRecyclerView, 1, R.id.myContent));
        View row = chat.binding.chatRecyclerView.findViewHolderForAdapterPosition(1).itemView;
        // An outgoing row shows the sender-side layout and hides the partner-side one.
        assertEquals(View.VISIBLE, row.findViewById(R.id.my_rl).getVisibility());
        assertEquals(View.GONE, row.findViewById(R.id.to_rl).getVisibility());

        RecyclerView list = main.findViewById(R.id.messageList);
        // The tab still shows only its non-conversation item, because it loaded before the chat
        // was stored and nothing has refreshed it yet.
        assertEquals(1, list.getAdapter().getItemCount());
        controller.pause().stop().destroy();
        // Leaving the chat is what refreshes the tab. The count is polled rather than asserted at
        // once.
        waitFor(() -> list.getAdapter().getItemCount() == 2);
        assertEquals("明天见", textIn(list, 1, R.id.content));
    }
}
