/*
 * Holds the login token, which CommonParams.userInfo sends when it is not null, and the user's IM
 * account id and signature.
 */
package com.miriria.base_self_innovate.model.vo;

/** The login's token and the user's IM account. */
public class UserTokenVo {

    private String token;
    private String imId;
    private String imSign;

    public String getToken() {
        return token;
    }

    public String getImId() {
        return imId;
    }

    public String getImSign() {
        return imSign;
    }
}
