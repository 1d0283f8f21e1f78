package com.app.core.util;

import android.util.Log;

public class LogUtils {

    private static final String TAG = "idquk";

    public static void d(String msg) {
        Log.d(TAG, String.valueOf(msg));
    }

    public static void i(String msg) {
        Log.i(TAG, String.valueOf(msg));
    }
}
