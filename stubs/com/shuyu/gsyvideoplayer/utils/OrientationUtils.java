/* Part of the GSYVideoPlayer stand-in (see StandardGSYVideoPlayer): turns the screen with the player. */
package com.shuyu.gsyvideoplayer.utils;

import android.app.Activity;
import android.content.pm.ActivityInfo;

import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

public class OrientationUtils {

    private Activity activity;
    private boolean enable = true;

    /**
     * The player is ignored and no orientation sensor listener is started here, unlike the
     * library, which turns the screen as the device turns.
     */
    public OrientationUtils(Activity activity, StandardGSYVideoPlayer player) {
        this.activity = activity;
    }

    public void setEnable(boolean enable) {
        this.enable = enable;
    }

    /** Back to portrait. */
    public void backToProtVideo() {
        if (activity != null && enable) {
            activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
    }

    /** Turns to landscape for the full-screen button. */
    public void resolveByClick() {
        if (activity != null && enable) {
            activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        }
    }

    public void releaseListener() {
        activity = null;
    }
}
