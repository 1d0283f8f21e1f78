package com.base.core.util;

import com.app.core.util.JsonUtils;
import com.miriria.base_self_innovate.model.ConfigResponse;
import com.miriria.base_self_innovate.model.LoginResponse;

import lib.util.storage.prefs.PreferencesUtil;

/**
 * The saved config and login. Both are kept in the app's preferences, so a login outlives the process, and
 * in memory, so that what a getter returns is the object that the next save writes.
 */
public class AppDataCache {

    private static final String CONFIG = "config_response";
    public static final String LOGIN_RESPONSE_KEY = "login_response";
    /** The account that last logged in. */
    public static final String ACCOUNT_KEY = "account";
    private static final String TEENAGER_PWD = "teenager_pwd";

    private static ConfigResponse configResponse;
    private static LoginResponse loginResponse;

    private static PreferencesUtil prefs() {
        return PreferencesUtil.getInstance();
    }

    /** The last saved config, or null before the first one. */
    public static ConfigResponse getConfigResponse() {
        if (configResponse == null) {
            configResponse = JsonUtils.fromJson(prefs().getString(CONFIG, null), ConfigResponse.class);
        }
        return configResponse;
    }

    public static void saveConfigResponse(ConfigResponse response) {
        configResponse = response;
        prefs().putString(CONFIG, JsonUtils.toJson(response));
    }

    /** The saved login; an empty one, with no user, when nobody is logged in. */
    public static LoginResponse getLoginResponse() {
        if (loginResponse == null) {
            loginResponse = JsonUtils.fromJson(prefs().getString(LOGIN_RESPONSE_KEY, null), LoginResponse.class);
            if (loginResponse == null) {
                loginResponse = new LoginResponse();
            }
        }
        return loginResponse;
    }

    public static void saveLoginResponse(LoginResponse response) {
        loginResponse = response;
        prefs().putString(LOGIN_RESPONSE_KEY, JsonUtils.toJson(response));
    }

    public static boolean isVip() {
        return getLoginResponse().getUserVo() != null && getLoginResponse().getUserVo().getVip() != 0;
    }

    /** The teenager mode's password, empty when the mode is off. */
    public static String getTeenagerPwd() {
        return prefs().getString(TEENAGER_PWD, "");
    }

    /** Teenager mode restricts the app: its password, empty when the mode is off. */
    public static String getRestrictedMode() {
        return getTeenagerPwd();
    }
}
