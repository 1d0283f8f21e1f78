/*
 * One shared instance with no state of its own: every read or write looks up the app_data_cache
 * preferences file again through BaseApplication's context, so that context must be available at
 * the first call.
 */
package lib.util.storage.prefs;

import android.content.Context;
import android.content.SharedPreferences;

import com.miriria.base_self_innovate.base_.BaseApplication;

/** The app's own settings in one preferences file; AppDataCache keeps the config and login here too. */
public class PreferencesUtil {

    public static class Key {
        /** The private space's password. */
        public static final String USERPWDKEY = "userPwdKey";
    }

    private static final PreferencesUtil instance = new PreferencesUtil();

    public static PreferencesUtil getInstance() {
        return instance;
    }

    private SharedPreferences prefs() {
        return BaseApplication.getContext().getSharedPreferences("app_data_cache", Context.MODE_PRIVATE);
    }

    public String getString(String key, String defValue) {
        return prefs().getString(key, defValue);
    }

    public void putString(String key, String value) {
        // apply writes to disk in the background, but a getString right after already sees the new
        // value, because the in-memory preferences change at once.
        prefs().edit().putString(key, value).apply();
    }

    public void remove(String key) {
        prefs().edit().remove(key).apply();
    }
}
