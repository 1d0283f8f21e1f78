/*
 * Shows one stored media item reached through "/encryt/LOOK_IV". A video is played in a JzvdStd
 * player with a Glide-loaded poster, and an image is loaded into an ImageView. Only the view that
 * matches the item is made visible. The back button and the look_back view both close the screen,
 * and players are released whenever the activity pauses.
 */
package com.yy.encryt_media.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.jzvd.Jzvd;
import cn.jzvd.JzvdStd;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.bumptech.glide.Glide;
import com.miriria.base_self_innovate.base_.BaseActivity;
import com.yy.base.db.PhotoListItemEntity;
import com.yy.encryt_media.R;

import com.alibaba.android.arouter.launcher.ARouter;

@Route(path = "/encryt/LOOK_IV")
public class LookVideoAndImageActivity extends BaseActivity {

    @Autowired(name = "photo_entity_item")
    public PhotoListItemEntity photoEntity;

    @BindView(R.id.look_img)
    public ImageView lookImg;
    @BindView(R.id.look_video)
    public JzvdStd lookVideo;

    @Override
    public void onBackPressed() {
        // Jzvd gets the back press first and returns true when its player handled it, for example
        // by leaving full screen. The activity then stays open.
        if (Jzvd.backPress()) return;
        super.onBackPressed();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setFullScreen(false);
        setContentView(R.layout.activity_loog_video_and_image);
        // Views are bound before injection and before they are used below.
        ButterKnife.bind(this);
        ARouter.getInstance().inject(this);
        // Without an entity there is nothing to show, so the screen closes at once.
        if (photoEntity == null) {
            finish();
            return;
        }
        if (photoEntity.getIsVideo()) {
            lookVideo.setVisibility(View.VISIBLE);
            // The item's own path is loaded as the player's poster image before setUp prepares
            // playback.
            Glide.with(this).load(photoEntity.getResPath()).centerCrop().into(lookVideo.posterImageView);
            lookVideo.setUp(photoEntity.getResPath(), "");
        } else {
            lookImg.setVisibility(View.VISIBLE);
            Glide.with(this).load(photoEntity.getResPath()).into(lookImg);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Releasing all players on pause stops playback once the screen leaves the foreground.
        Jzvd.releaseAllVideos();
    }


    @OnClick(R.id.look_back)
    public void onViewClicked() {
        finish();
    }
}
