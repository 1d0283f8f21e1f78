package com.helper.base.util;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class TimeUtil {

    /** A time in milliseconds in the given pattern; null gives "". */
    public static String formatTime(Long millis, String pattern) {
        return millis == null ? "" : new SimpleDateFormat(pattern, Locale.getDefault()).format(new Date(millis));
    }

    /** A duration in milliseconds as minutes and seconds, such as "01:05". */
    public static String formatDuration(long millis) {
        return String.format(Locale.US, "%02d:%02d", millis / 60000, millis / 1000 % 60);
    }
}
