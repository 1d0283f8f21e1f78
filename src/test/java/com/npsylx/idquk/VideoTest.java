/*
 * Covers WBYVideoPage and the video screens: paging through the list with a failed and retried
 * load-more, opening WBYPlayVideoActivity, likes stored as LikeData rows, and comments stored
 * through VideoCommentManager and listed by WBYCommentActivity. videoPage switches the main
 * activity to the video tab and finds its fragment by type. The like and comment tests launch the
 * player directly, using the extras built by video.
 */
package com.npsylx.idquk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.recyclerview.widget.GridLayoutManager;

import com.velrovan.screen.ac.WBYCommentActivity;
import com.velrovan.screen.ac.WBYInputCommentActivity;
import com.velrovan.screen.ac.WBYMain;
import com.velrovan.screen.ac.WBYPlayVideoActivity;
import com.velrovan.screen.databinding.ActivityInputCommentBinding;
import com.velrovan.screen.db.DataManager;
import com.velrovan.screen.db.LikeData;
import com.velrovan.screen.db.VideoComment;
import com.velrovan.screen.db.VideoCommentManager;
import com.velrovan.screen.page.WBYVideoPage;

import androidx.databinding.DataBindingUtil;
import android.widget.EditText;

import com.chad.library.adapter.base.loadmore.LoadMoreStatus;

import org.junit.Test;

import java.util.List;

/** The video tab, the player, likes and comments. */
public class VideoTest extends AppTest {

    static WBYVideoPage videoPage(WBYMain main) {
        openTab(main, "视频");
        // Found by type rather than by index, because the video fragment is not the first
        // fragment.
        return (WBYVideoPage) main.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof WBYVideoPage).findFirst().get();
    }

    @Test
    public void tabPagesThroughTheVideosAndEndsWithAToast() throws Exception {
        WBYVideoPage page = videoPage(loginThroughApp());
        waitFor(() -> page.adapter != null);
        // The first page brings six items in a two-column grid, and its request asks for page "1".
        assertEquals(6, page.adapter.getData().size());
        assertEquals(2, ((GridLayoutManager) page.binding.videoList.getLayoutManager()).getSpanCount());
        assertEquals("海边的日落", textIn(page.binding.videoList, 0, R.id.title));
        assertEquals("1", backend.lastRequest("/v1/svc/video").get("page").getAsString());

        // A load-more that fails can be tried again, and asks for the same page.
        java.util.Map<String, Long> tokens = new java.util.HashMap<>(backend.tokens);
        backend.tokens.clear();
        // Laying out on each poll lets the list reach its end and ask for more; with no tokens,
        // that request fails with the expired-login toast and status Fail.
        waitFor(() -> {
            layout(page.binding.getRoot().getRootView());
            return "登录已失效，请重新登录".equals(lastToast());
        });
        assertEquals(LoadMoreStatus.Fail, page.adapter.getLoadMoreModule().getLoadMoreStatus());
        backend.tokens.putAll(tokens);
        // The retry brings the list from 6 items to 9, so it returned the three items the failed
        // request should have loaded.
        page.adapter.getLoadMoreModule().loadMoreToLoading();
        waitFor(() -> {
            layout(page.binding.getRoot().getRootView());
            return page.adapter.getData().size() == 9;
        });
        assertEquals("夜市美食", page.adapter.getData().get(8).getVideoVo().getTitle());
        // Each poll scrolls to the last item to trigger the next load; page 3 adds nothing, so the
        // list stays at 9 items with status End and the toast "没有更多了".
        waitFor(() -> {
            page.binding.videoList.scrollToPosition(page.adapter.getItemCount() - 1);
            layout(page.binding.getRoot().getRootView());
            return "没有更多了".equals(lastToast());
        });
        assertEquals("3", backend.lastRequest("/v1/svc/video").get("page").getAsString());
        assertEquals(9, page.adapter.getData().size());
        assertEquals(LoadMoreStatus.End, page.adapter.getLoadMoreModule().getLoadMoreStatus());
    }

    @Test
    public void tappingAVideoOpensThePlayer() throws Exception {
        WBYVideoPage page = videoPage(loginThroughApp());
        waitFor(() -> page.adapter != null);
        layout(page.binding.getRoot().getRootView());
        // Position 1 is the second video; its title, URL and cover travel to the player as intent
        // extras.
        page.binding.videoList.findViewHolderForAdapterPosition(1).itemView.performClick();
        Intent open = nextStarted();
        assertEquals(WBYPlayVideoActivity.class.getName(), open.getComponent().getClassName());
        assertEquals("城市夜景", open.getStringExtra("videoTitle"));
        assertEquals(backend.url() + "files/video.mp4", open.getStringExtra("videoUrl"));
        assertEquals(backend.url() + "files/cover_2.png", open.getStringExtra("imgUrl"));
        WBYPlayVideoActivity player = follow(open);
        assertEquals("城市夜景", player.<android.widget.TextView>findViewById(R.id.title).getText().toString());
    }

    /**
     * Uses the first seed title and an empty cover; the url argument decides which LikeData and
     * comment rows belong to the video.
     */
    static Intent video(String url) {
        return new Intent().putExtra("videoTitle", "海边的日落").putExtra("videoUrl", url).putExtra("imgUrl", "");
    }

    @Test
    public void likeIsSavedFlipsAndShowsOnReopening() throws Exception {
        loginThroughApp();
        String url = backend.url() + "files/video.mp4";
        WBYPlayVideoActivity player = launch(WBYPlayVideoActivity.class, video(url));
        android.widget.ImageView like = player.findViewById(R.id.like);
        // The first click saves a row and shows like_s, and the second switches the icon back to
        // like_n.
        like.performClick();
        List<LikeData> likes = DataManager.getINSTANCE().getDaoSession().getLikeDataDao().loadAll();
        assertEquals(1, likes.size());
        assertEquals(url, likes.get(0).getUrl());
        assertEquals(R.mipmap.like_s, shadowOf(like.getDrawable()).getCreatedFromResId());
        like.performClick();
        assertEquals(R.mipmap.like_n, shadowOf(like.getDrawable()).getCreatedFromResId());

        // After a third click, a new player for the same URL starts out liked, and exactly one row
        // remains in the table.
        like.performClick();
        android.widget.ImageView reopened = launch(WBYPlayVideoActivity.class, video(url)).findViewById(R.id.like);
        assertEquals(R.mipmap.like_s, shadowOf(reopened.getDrawable()).getCreatedFromResId());
        assertEquals(1, DataManager.getINSTANCE().getDaoSession().getLikeDataDao().count());
    }

    @Test
    public void commentsListTheVideosRowsAndTakeNewOnes() throws Exception {
        loginThroughApp();
        // Two rows on different URLs; only the v1 row should be listed for the v1 video.
        VideoCommentManager.getINSTANCE().insert(new VideoComment(null, 7L, "小红", "", "v1", false, "好看"));
        VideoCommentManager.getINSTANCE().insert(new VideoComment(null, 7L, "小红", "", "v2", false, "别的视频"));
        WBYPlayVideoActivity player = launch(WBYPlayVideoActivity.class, video("v1"));
        player.findViewById(R.id.comment).performClick();
        WBYCommentActivity comments = follow(nextStarted());
        assertEquals(1, comments.binding.commentList.getAdapter().getItemCount());
        assertEquals("好看", textIn(comments.binding.commentList, 0, R.id.comment));

        comments.binding.comment.performClick();
        WBYInputCommentActivity input = follow(nextStarted());
        // The binding is found through the send view, and the text field is taken as the root's
        // first child.
        ActivityInputCommentBinding binding = DataBindingUtil.findBinding(input.findViewById(R.id.send));
        // Sending with no text shows the "请输入内容" toast and saves nothing.
        binding.sendButton.performClick();
        assertEquals("请输入内容", lastToast());
        ((EditText) ((android.view.ViewGroup) binding.getRoot()).getChildAt(0)).setText("真不错");
        binding.sendButton.performClick();

        // Index 2 because two rows were inserted first; this relies on loadAll returning rows in
        // insertion order.
        VideoComment saved = DataManager.getINSTANCE().getDaoSession().getVideoCommentDao().loadAll().get(2);
        assertEquals("真不错", saved.getComment());
        assertEquals("v1", saved.getUrl());
        assertEquals(comments.currentUser.getNick(), saved.getNick());
        // The open comment list grows to two rows and shows the new comment second, without
        // starting another activity.
        assertEquals(2, comments.binding.commentList.getAdapter().getItemCount());
        assertEquals("真不错", textIn(comments.binding.commentList, 1, R.id.comment));
        assertNull(nextStarted());
    }
}
