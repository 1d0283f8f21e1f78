/*
 * encrypt turns the text's UTF-8 bytes into cipher bytes and then into Base64 without line breaks,
 * and decrypt undoes those steps in reverse order. Each call builds a fresh Cipher through the
 * private cipher method and turns any exception into null.
 */
package lib.util.security.codec;

import android.util.Base64;

import java.nio.charset.StandardCharsets;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * Reversible cipher for the stored password: AES with the app's fixed key, so the same text always
 * gives the same Base64 result. Both return null when the text cannot be processed.
 */
public class EncryptUtil {

    /**
     * The key comes from a constant string, so every install encrypts and decrypts with the same
     * bytes.
     */
    private static final byte[] KEY = "yy.encryt_media!".getBytes(StandardCharsets.UTF_8);

    public static String encrypt(String text) {
        try {
            return Base64.encodeToString(cipher(Cipher.ENCRYPT_MODE).doFinal(text.getBytes(StandardCharsets.UTF_8)), Base64.NO_WRAP);
        } catch (Exception e) {
            return null;
        }
    }

    public static String decrypt(String text) {
        try {
            // The text is decoded with NO_WRAP, to match encrypt; text that is not Base64, or that
            // does not decrypt under the key, ends in null.
            return new String(cipher(Cipher.DECRYPT_MODE).doFinal(Base64.decode(text, Base64.NO_WRAP)), StandardCharsets.UTF_8);
        } catch (Exception e) {
            return null;
        }
    }

    private static Cipher cipher(int mode) throws Exception {
        Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
        cipher.init(mode, new SecretKeySpec(KEY, "AES"));
        return cipher;
    }
}
