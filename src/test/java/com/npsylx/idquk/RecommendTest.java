/*
 * Exercises the recommend tab of WBYMain under Robolectric by clicking its views and checking the
 * screen against backend.seed and the local DAO tables. Each test first calls openTab, which logs
 * in and stores the main activity and the first fragment's FragmentFollowBinding in fields that
 * the other helpers read. shownUser links the screen to the seed through the page number of the
 * newest /v1/svc/user request. Every check on the shown user therefore assumes that request is the
 * one that filled the screen. Gift counts and block rows are read back through DataManager's
 * DaoSession, and the danmaku items are read by reflection.
 */
package com.npsylx.idquk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.widget.EditText;
import android.widget.ImageView;

import com.google.gson.JsonObject;
import com.velrovan.screen.ac.WBYChat;
import com.velrovan.screen.ac.WBYGameIntroduction;
import com.velrovan.screen.ac.WBYMain;
import com.velrovan.screen.ac.WBYPersonCenter;
import com.velrovan.screen.databinding.FragmentFollowBinding;
import com.velrovan.screen.db.DataManager;
import com.velrovan.screen.db.GiftData;
import com.velrovan.screen.db.GiftDataDao;
import com.velrovan.screen.db.UnLikeDataDao;
import com.velrovan.screen.page.WBYFollowPage;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.List;

/** The recommend tab: one user at a time, gifts, blocking, saying hi, danmaku, refreshing. */
public class RecommendTest extends AppTest {

    /**
     * Set only by openTab, so every test must call openTab before using these fields or any helper
     * that reads them.
     */
    WBYMain main;
    FragmentFollowBinding binding;

    /** Logs in and waits for the tab's first user. */
    void openTab() throws Exception {
        main = loginThroughApp();
        // Assumes the recommend fragment is the first fragment in the manager; any other first
        // fragment makes this cast throw.
        WBYFollowPage page = (WBYFollowPage) main.getSupportFragmentManager().getFragments().get(0);
        binding = DataBindingUtil.getBinding(page.getView());
        // A non-empty nick shows the first user has arrived and been bound, so later shownUser
        // reads match the screen.
        waitFor(() -> binding.nickText.getText().length() > 0);
        // Lays out the whole window so the recycler views create their rows before the tests count
        // or click them.
        layout(binding.getRoot().getRootView());
    }

    /** The user that the stand-in gave for the newest request. */
    static JsonObject shownUser() {
        // Pages start at 1, and Math.max maps page 0 onto the first seed user; for example, page 3
        // selects users[2].
        int page = Math.max(1, backend.lastRequest("/v1/svc/user").get("page").getAsInt());
        return backend.seed.getAsJsonArray("users").get(page - 1).getAsJsonObject();
    }

    long shownId() {
        return shownUser().get("userId").getAsLong();
    }

    /**
     * Looks up the gift row of the user on screen; unique() yields null when there is no row, so
     * callers assume the app has already created one.
     */
    GiftData gifts() {
        return DataManager.getINSTANCE().getDaoSession().getGiftDataDao().queryBuilder()
                .where(GiftDataDao.Properties.UserId.eq(shownId())).unique();
    }

    @SuppressWarnings("unchecked")
    List<Object> danmaku() throws Exception {
        // items is a field declared on the danmaku view's own class and is read reflectively;
        // renaming it makes getDeclaredField throw NoSuchFieldException.
        Field items = binding.danmakuView.getClass().getDeclaredField("items");
        items.setAccessible(true);
        return (List<Object>) items.get(binding.danmakuView);
    }

    @Test
    public void tabShowsOneUserAndTheOwnHeadOpensThePersonCenter() throws Exception {
        openTab();
        JsonObject user = shownUser();
        assertEquals(user.get("nick").getAsString(), binding.nickText.getText().toString());
        assertEquals(user.get("age").getAsString(), binding.ageText.getText().toString());
        assertEquals(user.get("height").getAsInt() + "cm", binding.userInfoLayout.heightText.getText().toString());
        assertEquals(user.get("city").getAsString(), binding.userInfoLayout.cityText.getText().toString());
        // Sex 1 maps to the boy icon, and every other value maps to the girl icon.
        int sexIcon = user.get("sex").getAsInt() == 1 ? R.mipmap.boy : R.mipmap.girl;
        assertEquals(sexIcon, shadowOf(binding.sexImage.getDrawable()).getCreatedFromResId());
        assertEquals(4, rowsOnShortScreen(binding.interestTagsLayout.recyclerView));
        assertEquals(1, binding.lifeImageLayout.recyclerView.getAdapter().getItemCount());
        assertEquals(String.valueOf(gifts().getStickNum()), binding.stickNumText.getText().toString());
        // Once the tab has loaded, the danmaku view is expected to hold exactly twenty items.
        assertEquals(20, danmaku().size());

        // Each click starts one activity, and nextStarted returns them in the order they were
        // started.
        binding.moreImage.performClick();
        assertEquals(WBYPersonCenter.class.getName(), nextStarted().getComponent().getClassName());
        binding.getRoot().findViewById(R.id.game_introduction).performClick();
        assertEquals(WBYGameIntroduction.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void sticksAndBananasAddOneEach() throws Exception {
        openTab();
        // The counts are read before the clicks, so the assertions check an increase of one rather
        // than fixed values.
        int sticks = gifts().getStickNum();
        int bananas = gifts().getBananaNum();
        binding.getRoot().findViewById(R.id.gift).performClick();
        assertEquals("你向对方甩了一棍子", lastToast());
        assertEquals(sticks + 1, gifts().getStickNum());
        assertEquals(String.valueOf(sticks + 1), binding.stickNumText.getText().toString());
        // The stick click opens a dialog showing the stick image; the banana click later opens a
        // second dialog, which becomes the latest one.
        Dialog gift = ShadowDialog.getLatestDialog();
        assertEquals(R.mipmap.stick_gift, shadowOf(((ImageView) gift.findViewById(R.id.giftImage)).getDrawable()).getCreatedFromResId());

        binding.getRoot().findViewById(R.id.banana).performClick();
        assertEquals("你向对方扔了一个香蕉皮", lastToast());
        assertEquals(bananas + 1, gifts().getBananaNum());
        Dialog banana = ShadowDialog.getLatestDialog();
        assertEquals(R.mipmap.banana_gift, shadowOf(((ImageView) banana.findViewById(R.id.giftImage)).getDrawable()).getCreatedFromResId());
        // The test only waits and never dismisses it, so the banana dialog must close by itself.
        waitFor(() -> !banana.isShowing());
    }

    @Test
    public void blockedUserIsReplacedAndNotShownAgain() throws Exception {
        openTab();
        // Captured before the click, because shownId follows the newest request, and that changes
        // once a replacement user loads.
        long blocked = shownId();
        String blockedNick = binding.nickText.getText().toString();
        binding.getRoot().findViewById(R.id.unlike).performClick();
        assertEquals("你已将TA关进了小黑屋，不会出现在你的视线内", lastToast());
        assertEquals(1, DataManager.getINSTANCE().getDaoSession().getUnLikeDataDao().queryBuilder()
                .where(UnLikeDataDao.Properties.UserId.eq(blocked)).count());
        // Both conditions must hold: the refresh that replaces the blocked user has ended, and a
        // different nick is on screen.
        waitFor(() -> !binding.refreshLayout.refreshing && !blockedNick.equals(binding.nickText.getText().toString()));
        // Five more refreshes check that the blocked nick never comes back; each loop waits for
        // refreshing to drop before comparing.
        for (int i = 0; i < 5; i++) {
            binding.refreshLayout.setAutoRefresh(true);
            waitFor(() -> !binding.refreshLayout.refreshing);
            assertNotEquals(blockedNick, binding.nickText.getText().toString());
        }
    }

    @Test
    public void sayHiOpensTheChatAndTheMessageShowsInTheMessagesTab() throws Exception {
        openTab();
        JsonObject user = shownUser();
        binding.getRoot().findViewById(R.id.sayHi).performClick();
        Intent open = nextStarted();
        assertEquals(WBYChat.class.getName(), open.getComponent().getClassName());
        // The chat receives the user id as the long extra toUserId; if the extra is missing, the
        // default 0 fails the comparison.
        assertEquals(user.get("userId").getAsLong(), open.getLongExtra("toUserId", 0));
        WBYChat chat = follow(open);
        assertEquals(user.get("nick").getAsString(), chat.binding.nickText.getText().toString());
        chat.binding.contentEdit.setText("你好呀");
        chat.binding.send.performClick();

        // This call is the inherited two-argument openTab, which switches WBYMain to the messages
        // tab; it is not this class's login helper.
        openTab(main, "消息");
        RecyclerView list = main.findViewById(R.id.messageList);
        // The new conversation is expected in row 1 of messageList, not row 0.
        assertEquals(user.get("nick").getAsString(), textIn(list, 1, R.id.nick));
        assertEquals("你好呀", textIn(list, 1, R.id.content));
    }

    @Test
    public void danmakuLineIsAddedAndAnEmptyOneRefused() throws Exception {
        openTab();
        binding.getRoot().findViewById(R.id.send_danmu).performClick();
        // Runs pending work so the input dialog exists before it is fetched as the latest dialog.
        idle();
        Dialog input = ShadowDialog.getLatestDialog();
        // Confirming with empty content must toast and leave the dialog open; only the second
        // confirm, with text, closes it.
        input.findViewById(R.id.confirm).performClick();
        assertEquals("您输入弹幕", lastToast());
        ((EditText) input.findViewById(R.id.contentEdit)).setText("你好漂亮");
        input.findViewById(R.id.confirm).performClick();
        assertFalse(input.isShowing());
        // Passes if either the item's toString or its IDanmakuItem content contains the text, so
        // the check works whichever way the item exposes it.
        assertTrue(danmaku().stream().anyMatch(item -> item.toString().contains("你好漂亮")
                || "你好漂亮".contentEquals(((com.opendanmaku.IDanmakuItem) item).getContent())));
    }

    @Test
    public void pullingDownRefreshesToTheNextUser() throws Exception {
        openTab();
        // Taken before the gesture, so a growing count proves that the pull sent a new request.
        int requests = backend.requests.size();
        long t = SystemClock.uptimeMillis();
        // A down, move, move, up gesture at x 300 pulls from y 100 to 900, 800 pixels over 150 ms,
        // which is enough to start a refresh.
        binding.refreshLayout.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 300, 100, 0));
        binding.refreshLayout.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, 300, 300, 0));
        binding.refreshLayout.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_MOVE, 300, 900, 0));
        binding.refreshLayout.dispatchTouchEvent(MotionEvent.obtain(t, t + 150, MotionEvent.ACTION_UP, 300, 900, 0));
        // refreshing must already be true when the finger lifts, before any pending work runs.
        assertTrue(binding.refreshLayout.refreshing);
        waitFor(() -> backend.requests.size() > requests);
        waitFor(() -> shownUser().get("nick").getAsString().equals(binding.nickText.getText().toString()));
        // 500 ms of main-looper time lets the refresh finish closing before the flag is checked.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertFalse(binding.refreshLayout.refreshing);

        // A refresh that fails says why and ends.
        backend.tokens.clear();
        binding.refreshLayout.setAutoRefresh(true);
        waitFor(() -> "登录已失效，请重新登录".equals(lastToast()));
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertFalse(binding.refreshLayout.refreshing);
    }
}
