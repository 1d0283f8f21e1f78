/*
 * Stand-in for the GSYVideoPlayer library, which no registry serves: only the members the app
 * calls. A player view over the platform's VideoView, with a back and a full-screen button, that
 * plays the address its option builder gives and reports when it is ready; full screen turns the
 * screen to landscape.
 */
package com.shuyu.gsyvideoplayer.video;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.VideoView;

import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder;
import com.shuyu.gsyvideoplayer.utils.OrientationUtils;

public class StandardGSYVideoPlayer extends FrameLayout {

    private final VideoView videoView;
    private final ImageView backButton;
    private final ImageView fullscreenButton;
    private GSYVideoOptionBuilder options;
    private int position;
    public boolean fullscreen;

    public StandardGSYVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        videoView = new VideoView(context);
        addView(videoView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, Gravity.CENTER));
        int size = (int) (40 * context.getResources().getDisplayMetrics().density);
        backButton = new ImageView(context);
        addView(backButton, new LayoutParams(size, size, Gravity.TOP | Gravity.START));
        fullscreenButton = new ImageView(context);
        addView(fullscreenButton, new LayoutParams(size, size, Gravity.BOTTOM | Gravity.END));
    }

    /**
     * Playback starts at once here, while in the library setting up only prepares the player and
     * startPlayLogic starts it.
     */
    public void setUp(GSYVideoOptionBuilder options) {
        this.options = options;
        if (options.thumbImageView != null) {
            addView(options.thumbImageView, 1, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
        videoView.setOnPreparedListener(mp -> {
            if (options.thumbImageView != null) {
                options.thumbImageView.setVisibility(View.GONE);
            }
            if (options.callBack != null) {
                options.callBack.onPrepared(options.url);
            }
        });
        videoView.setVideoPath(options.url);
        videoView.start();
    }

    public ImageView getBackButton() {
        return backButton;
    }

    public ImageView getFullscreenButton() {
        return fullscreenButton;
    }

    /**
     * This is always this view here, whereas the library returns its separate full-screen player
     * while one is shown.
     */
    public StandardGSYVideoPlayer getCurrentPlayer() {
        return this;
    }

    public void onVideoPause() {
        position = videoView.getCurrentPosition();
        videoView.pause();
    }

    public void onVideoResume(boolean seek) {
        if (seek) {
            videoView.seekTo(position);
        }
        if (options != null) {
            videoView.start();
        }
    }

    public void release() {
        videoView.stopPlayback();
    }

    /**
     * Only the flag follows the new orientation here, and the other arguments are ignored, while
     * the library uses them to open or close its full-screen window.
     */
    public void onConfigurationChanged(Activity activity, Configuration config, OrientationUtils orientation, boolean hideActionBar, boolean hideStatusBar) {
        fullscreen = config.orientation == Configuration.ORIENTATION_LANDSCAPE;
    }

    /**
     * No full-screen window is made and the hide flags are ignored here; only the flag and
     * landscape orientation change.
     */
    public void startWindowFullscreen(Context context, boolean hideActionBar, boolean hideStatusBar) {
        fullscreen = true;
        if (context instanceof Activity) {
            ((Activity) context).setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        }
    }

    /** Leaves full screen; false when it was not in it. */
    public boolean exitFullscreen() {
        if (!fullscreen) {
            return false;
        }
        fullscreen = false;
        if (getContext() instanceof Activity) {
            ((Activity) getContext()).setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
        if (options != null && options.callBack != null) {
            options.callBack.onQuitFullscreen(options.url);
        }
        return true;
    }
}
