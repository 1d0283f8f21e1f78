package com.miriria.base_self_innovate.model.vo;

/** A user as the server describes them. */
public class UserVo {

    private Long userId;
    private int userMode;

    public Long getUserId() {
        return userId;
    }

    public int getUserMode() {
        return userMode;
    }
}
