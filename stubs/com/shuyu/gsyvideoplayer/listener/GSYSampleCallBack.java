/* Part of the GSYVideoPlayer stand-in (see StandardGSYVideoPlayer): player events, all optional. */
package com.shuyu.gsyvideoplayer.listener;

/**
 * Only two of the library's many event hooks are here, both empty.
 */
public class GSYSampleCallBack {

    public void onPrepared(String url, Object... objects) {
    }

    public void onQuitFullscreen(String url, Object... objects) {
    }
}
