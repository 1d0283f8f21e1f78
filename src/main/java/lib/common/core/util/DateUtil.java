/*
 * Static helpers with no shared state: format builds a new SimpleDateFormat in the default locale
 * on each call, getAge compares calendar fields against the current time, and toMillis returns the
 * date's epoch milliseconds.
 */
package lib.common.core.util;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/** Birth dates: their text, the age they give today, and their milliseconds. */
public class DateUtil {

    public static String format(long millis, String pattern) {
        return format(new Date(millis), pattern);
    }

    public static String format(Date date, String pattern) {
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(date);
    }

    /** Whole years from birth to today. */
    public static int getAge(Date birth) {
        Calendar now = Calendar.getInstance();
        Calendar born = Calendar.getInstance();
        born.setTime(birth);
        int age = now.get(Calendar.YEAR) - born.get(Calendar.YEAR);
        // The year difference drops by one while this year's birthday is still ahead. Born on day
        // 20 of a month and checked on day 10 of that month 30 years later, the count goes from 30
        // to 29; on day 20 it stays 30.
        if (now.get(Calendar.MONTH) < born.get(Calendar.MONTH)
                || now.get(Calendar.MONTH) == born.get(Calendar.MONTH) && now.get(Calendar.DAY_OF_MONTH) < born.get(Calendar.DAY_OF_MONTH)) {
            age--;
        }
        return age;
    }

    public static long toMillis(Date date) {
        return date.getTime();
    }
}
