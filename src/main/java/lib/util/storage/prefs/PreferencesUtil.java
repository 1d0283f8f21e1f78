package lib.util.storage.prefs;

import android.content.Context;
import android.content.SharedPreferences;

import com.miriria.base_self_innovate.base_.BaseApplication;

/** The app's own settings, kept in one preferences file. */
public class PreferencesUtil {

    private static final PreferencesUtil instance = new PreferencesUtil();

    public static PreferencesUtil getInstance() {
        return instance;
    }

    private SharedPreferences prefs() {
        return BaseApplication.getContext().getSharedPreferences("preferences", Context.MODE_PRIVATE);
    }

    public String getString(String key, String defValue) {
        return prefs().getString(key, defValue);
    }

    public void putString(String key, String value) {
        prefs().edit().putString(key, value).apply();
    }
}
