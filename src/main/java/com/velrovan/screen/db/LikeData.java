/*
 * Plain holder for one like row, a user id, a url and a like flag, with public fields and matching
 * accessors.
 */
package com.velrovan.screen.db;

/**
 * One row of LIKE_DATA: whether the user likes the video at url. id stays null until insert.
 */
public class LikeData {
    public Long id;
    public Long userId;
    public String url;
    /**
     * Primitive, so it is false unless set and can never be null, unlike the other fields.
     */
    public boolean isLike;
    public LikeData(Long id, Long userId, String url, boolean isLike) {
        this.id = id;
        this.userId = userId;
        this.url = url;
        this.isLike = isLike;
    }
    /**
     * Leaves id, userId and url null and isLike false.
     */
    public LikeData() {
    }
    public Long getId() {
        return this.id;
    }
    public void setId(Long id) {
        this.id = id;
    }
    public Long getUserId() {
        return this.userId;
    }
    public void setUserId(Long userId) {
        this.userId = userId;
    }
    public String getUrl() {
        return this.url;
    }
    public void setUrl(String url) {
        this.url = url;
    }
    public boolean getIsLike() {
        return this.isLike;
    }
    public void setIsLike(boolean isLike) {
        this.isLike = isLike;
    }
}
