/*
 * Stand-in for the Tencent IM service, which is not rebuilt here: the app's IM manager keeps the
 * app id it was set up with and the account that is logged in, and sends nothing.
 */
package com.base.core.im;

public class ImManager {

    private static final ImManager INSTANCE = new ImManager();

    private int sdkAppId;
    private String loginUser;

    public static ImManager getInstance() {
        return INSTANCE;
    }

    public void init(int sdkAppId) {
        this.sdkAppId = sdkAppId;
    }

    public void login(String imId, String imSign) {
        loginUser = imId;
    }

    public void logout() {
        loginUser = null;
    }

    /** The logged-in IM account, or null. */
    public String getLoginUser() {
        return loginUser;
    }
}
