package com.edit.common.util;

import android.view.View;

public class ClickUtil {

    private static final int MIN_GAP = 800;
    private static long lastTime;
    private static int lastId;

    /** True for a second tap on the same view within 0.8 s of the first. */
    public static boolean isFastClick(View view) {
        long now = android.os.SystemClock.elapsedRealtime();
        boolean fast = view.getId() == lastId && now - lastTime < MIN_GAP;
        lastTime = now;
        lastId = view.getId();
        return fast;
    }
}
