/*
 * Describes a user as parsed from the server, with no setters. userId and vipEndTime are boxed
 * Longs, so they are null when absent. The int and byte fields read 0 instead: for sex that is
 * neither listed value, and for vip it means not VIP.
 */
package com.miriria.base_self_innovate.model.vo;

import java.util.List;

/** A user as the server describes them. */
public class UserVo {

    private Long userId;
    private String nick;
    private String face;
    private String imId;
    /** 1: male, 2: female. */
    private byte sex;
    private int age;
    private int height;
    private String city;
    private int userMode;
    /** 0: not VIP. */
    private int vip;
    private Long vipEndTime;
    private String educationDesc;
    private String occupation;
    /** In kg. */
    private int weight;
    /** Interests, separated by commas. */
    private String hobby;
    private List<String> photoList;

    /**
     * CommonParams.userInfo and VipActivity's order both read this id; as a boxed Long it may be
     * null.
     */
    public Long getUserId() {
        return userId;
    }

    public String getNick() {
        return nick;
    }

    public String getFace() {
        return face;
    }

    public String getImId() {
        return imId;
    }

    public byte getSex() {
        return sex;
    }

    public int getAge() {
        return age;
    }

    public int getHeight() {
        return height;
    }

    public String getCity() {
        return city;
    }

    public int getUserMode() {
        return userMode;
    }

    public int getVip() {
        return vip;
    }

    /**
     * Null when the reply has no end time; unlike vip, absence here is not 0.
     */
    public Long getVipEndTime() {
        return vipEndTime;
    }

    public String getEducationDesc() {
        return educationDesc;
    }

    public String getOccupation() {
        return occupation;
    }

    public int getWeight() {
        return weight;
    }

    public String getHobby() {
        return hobby;
    }

    /**
     * Null, not empty, when the reply has no photos.
     */
    public List<String> getPhotoList() {
        return photoList;
    }
}
