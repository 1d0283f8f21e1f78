/*
 * Plays one video whose title, URL and poster image come from Intent extras, and lets the
 * logged-in user like or unlike it. The like state is a LikeData row keyed by video URL and user
 * id. initViews loads that row if it exists, and the like click either inserts a first row or
 * flips and updates the existing one. Playback is released in onPause, and back presses go through
 * Jzvd first.
 */
package com.velrovan.screen.ac;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.Glide;
import com.base.core.util.AppDataCache;

import cn.jzvd.Jzvd;

import com.miriria.base_self_innovate.base_.BaseActivity;
import com.velrovan.screen.databinding.ActivityPlayVideoBinding;
import com.velrovan.screen.db.DataManager;
import com.velrovan.screen.db.LikeData;
import com.velrovan.screen.db.LikeDataDao;
import com.npsylx.idquk.R;

import org.greenrobot.greendao.query.QueryBuilder;

import java.util.List;

/**
 * 播放视频
 **/
public class WBYPlayVideoActivity extends BaseActivity {

    private ActivityPlayVideoBinding binding;
    private String videoTitle = "", videoUrl = "", imgUrl = "";
    private LikeData likeData;


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initWindow();
        binding = DataBindingUtil.setContentView(this, R.layout.activity_play_video);
        setContentView(binding.getRoot());
        initViews();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Releases any player when the screen leaves the foreground, so playback does not continue
        // behind other screens.
        Jzvd.releaseAllVideos();
    }

    @Override
    public void onBackPressed() {
        // While Jzvd.backPress() returns true the back press is consumed and the activity stays.
        if (Jzvd.backPress()) return;
        super.onBackPressed();
    }

    /**
     * 初始化
     */
    private void initViews() {
        videoTitle = getIntent().getStringExtra("videoTitle");
        videoUrl = getIntent().getStringExtra("videoUrl");
        imgUrl = getIntent().getStringExtra("imgUrl");
        QueryBuilder<LikeData> likeDataBuilder = DataManager.getINSTANCE().getDaoSession().getLikeDataDao().queryBuilder();
        Long userId = AppDataCache.getLoginResponse().getUserVo().getUserId();
        likeDataBuilder.where(LikeDataDao.Properties.Url.eq(videoUrl), LikeDataDao.Properties.UserId.eq(userId));
        // The lookup matches on URL and the logged-in user. With no match likeData stays null and
        // the first like click inserts a row.
        List<LikeData> likes = likeDataBuilder.list();
        if (likes.size() != 0) {
            likeData = likes.get(0);
            // The icon reflects the stored state; with no row, the layout's default icon stays.
            binding.like.setImageResource(likeData.getIsLike() ? R.mipmap.like_s : R.mipmap.like_n);
        }
        binding.title.setText(videoTitle);
        binding.top.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The top bar acts as back, so a full-screen player is left through Jzvd.backPress
                // before the activity closes.
                onBackPressed();
            }
        });
        // An empty string is passed as the player's title, and the title is shown in binding.title
        // instead.
        binding.video.setUp(videoUrl, "");
        Glide.with(getBaseContext())
                .load(imgUrl)
                .centerCrop().into(binding.video.posterImageView);

        binding.like.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The first click inserts a liked row, and each later click toggles isLike and
                // updates that same row. Clicking like, unlike, like stores true, false, true.
                if (likeData == null) {
                    likeData = new LikeData();
                    likeData.setUserId(AppDataCache.getLoginResponse().getUserVo().getUserId());
                    likeData.setIsLike(true);
                    likeData.setUrl(videoUrl);
                    DataManager.getINSTANCE().getDaoSession().getLikeDataDao().insert(likeData);
                } else {
                    likeData.setIsLike(!likeData.getIsLike());
                    DataManager.getINSTANCE().getDaoSession().getLikeDataDao().update(likeData);
                }
                binding.like.setImageResource(likeData != null && likeData.getIsLike() ? R.mipmap.like_s : R.mipmap.like_n);
            }
        });

        binding.back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the comment screen for this video, passing its URL as the "url" extra.
                Intent intent = new Intent(getBaseContext() , WBYCommentActivity.class);
                intent.putExtra("url" , videoUrl);
                startActivity(intent);
            }
        });
    }
}
