/*
 * Carries the user and token parts of a login; CommonParams.userInfo reads both and skips
 * whichever is null.
 */
package com.miriria.base_self_innovate.model;

import com.miriria.base_self_innovate.model.vo.UserTokenVo;
import com.miriria.base_self_innovate.model.vo.UserVo;

/** A login: the user and the token that later requests carry. Empty when nobody is logged in. */
public class LoginResponse {

    private UserVo userVo;
    private UserTokenVo userTokenVo;

    public UserVo getUserVo() {
        return userVo;
    }

    /**
     * Only the user part can be replaced; the token part has no setter and keeps what the parser
     * gave.
     */
    public void setUserVo(UserVo userVo) {
        this.userVo = userVo;
    }

    public UserTokenVo getUserTokenVo() {
        return userTokenVo;
    }
}
