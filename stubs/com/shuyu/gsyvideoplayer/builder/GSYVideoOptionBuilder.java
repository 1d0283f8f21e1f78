/* Part of the GSYVideoPlayer stand-in (see StandardGSYVideoPlayer): the options a player is built with. */
package com.shuyu.gsyvideoplayer.builder;

import android.view.View;

import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack;
import com.shuyu.gsyvideoplayer.listener.LockClickListener;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

public class GSYVideoOptionBuilder {

    public View thumbImageView;
    public boolean rotateViewAuto;
    public boolean lockLand;
    public boolean showFullAnimation;
    public boolean needLockFull;
    public boolean needShowWifiTip;
    public boolean isTouchWiget;
    public boolean cacheWithPlay;
    public String url;
    public GSYSampleCallBack callBack;
    public LockClickListener lockClickListener;

    public GSYVideoOptionBuilder setThumbImageView(View view) {
        thumbImageView = view;
        return this;
    }

    public GSYVideoOptionBuilder setRotateViewAuto(boolean value) {
        rotateViewAuto = value;
        return this;
    }

    public GSYVideoOptionBuilder setLockLand(boolean value) {
        lockLand = value;
        return this;
    }

    public GSYVideoOptionBuilder setShowFullAnimation(boolean value) {
        showFullAnimation = value;
        return this;
    }

    public GSYVideoOptionBuilder setNeedLockFull(boolean value) {
        needLockFull = value;
        return this;
    }

    public GSYVideoOptionBuilder setNeedShowWifiTip(boolean value) {
        needShowWifiTip = value;
        return this;
    }

    public GSYVideoOptionBuilder setIsTouchWiget(boolean value) {
        isTouchWiget = value;
        return this;
    }

    public GSYVideoOptionBuilder setUrl(String value) {
        url = value;
        return this;
    }

    public GSYVideoOptionBuilder setCacheWithPlay(boolean value) {
        cacheWithPlay = value;
        return this;
    }

    public GSYVideoOptionBuilder setVideoAllCallBack(GSYSampleCallBack value) {
        callBack = value;
        return this;
    }

    public GSYVideoOptionBuilder setLockClickListener(LockClickListener value) {
        lockClickListener = value;
        return this;
    }

    /**
     * Only thumbImageView, url and callBack are read by this stub's player; the other options are
     * stored but do nothing, unlike the library, where each one changes the player.
     */
    public void build(StandardGSYVideoPlayer player) {
        player.setUp(this);
    }
}
