/* Part of the GSYVideoPlayer stand-in (see StandardGSYVideoPlayer). */
package com.shuyu.gsyvideoplayer;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

public class GSYVideoManager {

    /** Takes a full-screen player of the screen out of full screen; false when none was in it. */
    public static boolean backFromWindowFull(Context context) {
        return context instanceof Activity && exit(((Activity) context).getWindow().getDecorView());
    }

    /**
     * The library keeps its full-screen player in a separate window view and removes that, but
     * this stub searches the whole view tree for a player whose fullscreen flag is set.
     */
    private static boolean exit(View view) {
        if (view instanceof StandardGSYVideoPlayer) {
            return ((StandardGSYVideoPlayer) view).exitFullscreen();
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (exit(((ViewGroup) view).getChildAt(i))) {
                    return true;
                }
            }
        }
        return false;
    }
}
