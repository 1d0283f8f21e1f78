package com.miriria.base_self_innovate.model.vo;

/** A user as the server describes them. */
public class UserVo {

    private Long userId;
    private int userMode;
    /** 0: not VIP. */
    private int vip;
    private Long vipEndTime;

    public Long getUserId() {
        return userId;
    }

    public int getUserMode() {
        return userMode;
    }

    public int getVip() {
        return vip;
    }

    public Long getVipEndTime() {
        return vipEndTime;
    }
}
