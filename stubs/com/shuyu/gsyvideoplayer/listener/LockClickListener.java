/* Part of the GSYVideoPlayer stand-in (see StandardGSYVideoPlayer). */
package com.shuyu.gsyvideoplayer.listener;

import android.view.View;

public interface LockClickListener {
    void onLockClick(View view, boolean lock);
}
