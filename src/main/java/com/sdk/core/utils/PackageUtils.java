/*
 * Reads the app's package name, label and version name from the Context and its PackageManager.
 */
package com.sdk.core.utils;

import android.content.Context;
import android.content.pm.PackageManager;

/** The installed app's name, package and version. */
public class PackageUtils {

    public static String getPackageName(Context context) {
        return context.getPackageName();
    }

    public static String getAppName(Context context) {
        return context.getApplicationInfo().loadLabel(context.getPackageManager()).toString();
    }

    /**
     * If the package lookup throws NameNotFoundException, the result is an empty string instead of
     * an exception.
     */
    public static String getVersionName(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }
}
