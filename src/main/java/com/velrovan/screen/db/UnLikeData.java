/*
 * Plain holder pairing a row id with a blocked user's id, reachable through public fields or
 * accessors.
 */
package com.velrovan.screen.db;

/**
 * One row of UN_LIKE_DATA: a user whom the logged-in user blocked. id stays null until insert.
 */
public class UnLikeData {
    public Long id;
    public Long userId;
    public UnLikeData(Long id, Long userId) {
        this.id = id;
        this.userId = userId;
    }
    /**
     * Leaves both ids null until they are set.
     */
    public UnLikeData() {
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
}
