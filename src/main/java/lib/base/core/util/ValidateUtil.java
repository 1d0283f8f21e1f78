/*
 * One compiled pattern serves every call, and null returns false before any matching. For example,
 * 13812345678 matches, while 12812345678 fails on its second digit.
 */
package lib.base.core.util;

import java.util.regex.Pattern;

public class ValidateUtil {

    private static final Pattern PHONE = Pattern.compile("^1[3-9]\\d{9}$");

    /** A mainland mobile number: 11 digits starting 13 to 19. */
    public static boolean isPhoneNumber(String text) {
        return text != null && PHONE.matcher(text).matches();
    }
}
