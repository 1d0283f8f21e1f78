/*
 * Reads the Android id from secure settings and turns null into an empty string, so the result is
 * never null.
 */
package com.sdk.core.utils;

import android.content.Context;
import android.provider.Settings;

public class DeviceUtils {

    /** The device's Android id, or "" where it has none. */
    public static String getDeviceId(Context context) {
        String id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        return id == null ? "" : id;
    }
}
