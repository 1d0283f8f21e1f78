/*
 * Builds the two maps a request carries: commonParam reads the app's package, version name,
 * channel and system number fresh from the application context on each call, and userInfo takes
 * the logged-in user's id and token from the cached login. Each call makes a new HashMap, so a
 * caller may add to it without touching another request's map.
 */
package com.miriria.base_self_innovate.base_network;

import com.base.core.util.AppDataCache;
import com.miriria.base_self_innovate.base_.BaseApplication;
import com.miriria.base_self_innovate.model.LoginResponse;
import com.sdk.core.utils.ChannelUtils;
import com.sdk.core.utils.OsType;
import com.sdk.core.utils.PackageUtils;

import java.util.HashMap;
import java.util.Map;

/** The fields that every request carries. Each call returns a new map that the caller may fill. */
public class CommonParams {

    /** The app's identity, inside each encoded request. */
    public static Map<String, String> commonParam() {
        Map<String, String> map = new HashMap<>();
        map.put("packName", PackageUtils.getPackageName(BaseApplication.getContext()));
        map.put("appVersion", PackageUtils.getVersionName(BaseApplication.getContext()));
        map.put("appChannel", ChannelUtils.getChannel(BaseApplication.getContext()));
        // OsType.ANDROID's byte value 1 becomes the text "1"; joining it to the empty string is
        // what turns the byte into text.
        map.put("os", "" + OsType.ANDROID.getValue());
        return map;
    }

    /** The same fields, for a request that updates the config. */
    public static Map<String, String> updateCommonParam() {
        return commonParam();
    }

    /** The logged-in user's id and token, sent beside the encoded request; each left out while unknown. */
    public static Map<String, String> userInfo() {
        Map<String, String> map = new HashMap<>();
        // The cached login is used at once, so it must not be null; only its user and token parts
        // may be missing.
        LoginResponse login = AppDataCache.getLoginResponse();
        if (login.getUserVo() != null) {
            map.put("userId", "" + login.getUserVo().getUserId());
        }
        if (login.getUserTokenVo() != null && login.getUserTokenVo().getToken() != null) {
            map.put("token", login.getUserTokenVo().getToken());
        }
        return map;
    }
}
