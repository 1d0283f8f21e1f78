/*
 * Bottom-anchored list of the comments stored for the video whose address arrives as the "url"
 * extra. loadData queries VideoComment rows by that url and the logged-in user's profile, wires
 * the close and comment buttons, then builds the recycler. The comment button opens
 * WBYInputCommentActivity with this activity as its CommentCallback. onComment turns the returned
 * text into a VideoComment authored by the current user, inserts it through VideoCommentManager
 * and appends it to the list the adapter shows.
 */
package com.velrovan.screen.ac;

import android.app.Activity;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.base.core.util.AppDataCache;
import lib.common.core.callback.CommentCallback;

import com.velrovan.screen.ada.WBYVideoCommentAda;
import com.velrovan.screen.databinding.ActivityCommentBinding;
import com.velrovan.screen.db.DataManager;
import com.velrovan.screen.db.UserData;
import com.velrovan.screen.db.UserDataDao;
import com.velrovan.screen.db.VideoComment;
import com.velrovan.screen.db.VideoCommentDao;
import com.velrovan.screen.db.VideoCommentManager;
import com.npsylx.idquk.R;

import org.greenrobot.greendao.query.QueryBuilder;

import java.util.List;

public class WBYCommentActivity extends Activity implements CommentCallback {

    public ActivityCommentBinding binding;
    /**
     * The logged-in user's profile, read once in loadData and used as the author of every comment
     * added here.
     */
    public UserData currentUser;
    public List<VideoComment> comments;
    public String url;
    public WBYVideoCommentAda adapter;

    public final void loadData() {
        // Used both for the query and for new comments in onComment; a missing extra yields null.
        url = getIntent().getStringExtra("url");
        QueryBuilder<VideoComment> queryBuilder = DataManager.getINSTANCE().getDaoSession().getVideoCommentDao().queryBuilder();
        queryBuilder.where(VideoCommentDao.Properties.Url.eq(url));
        comments = queryBuilder.list();

        QueryBuilder<UserData> userData = DataManager.getINSTANCE().getDaoSession().getUserDataDao().queryBuilder();
        userData.where(UserDataDao.Properties.UserId.eq(AppDataCache.getLoginResponse().getUserVo().getUserId()));
        // get(0) throws when the logged-in user has no UserData row.
        currentUser = userData.list().get(0);

        binding.close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        binding.comment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This activity is passed twice: as the Context that starts the screen and as the
                // callback that receives the text.
                WBYInputCommentActivity.start(WBYCommentActivity.this,WBYCommentActivity.this);
            }
        });
        // Runs after comments is loaded, because the adapter is built on that list.
        setupRecycler();
    }

    public final void setupRecycler() {
        // The adapter keeps this list, so items appended in onComment show after a notify call.
        adapter = new WBYVideoCommentAda(R.layout.rcv_comment_item, comments);
        binding.commentList.setLayoutManager(new LinearLayoutManager(getBaseContext()));
        binding.commentList.setAdapter(adapter);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The gravity is set on the window, which places the screen at the bottom.
        getWindow().setGravity(Gravity.BOTTOM);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_comment);
        // binding must be assigned first because loadData sets listeners on its views.
        loadData();
    }

    @Override
    public void onComment(String content) {
        VideoComment comment = new VideoComment();
        comment.setUserId(currentUser.getUserId());
        comment.setHead(currentUser.getHeadPhoto());
        comment.setIsLike(false);
        comment.setNick(currentUser.getNick());
        comment.setUrl(url);
        comment.setComment(content);
        VideoCommentManager.getINSTANCE().insert(comment);
        // Appended after the insert, so the new comment goes to the end of the list regardless of
        // its stored position.
        comments.add(comment);
        // Rebinds every row, not only the new one.
        adapter.notifyDataSetChanged();
    }
}
