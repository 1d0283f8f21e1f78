package app.common.core.util;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/** Signs an SMS code request: the MD5 of its phone, random string, time and country code. */
public class SignUtil {

    public static String buildSign(String phone, String rand, long time, int ccode) {
        return phone + rand + time + ccode;
    }

    /** The MD5 of data as lower-case hex. */
    public static String digest(byte[] data) {
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(data)) {
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
