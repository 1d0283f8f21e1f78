/*
 * Plain gift-count record for one user, filled and read by GiftDataDao.
 */
package com.velrovan.screen.db;

public class GiftData {
    /**
     * Null until stored; the table's autoincrement key supplies it on insert.
     */
    public Long id;
    /**
     * Boxed, yet bound by unboxing into a NOT NULL column, so it must be set before insert or
     * binding throws NullPointerException.
     */
    public Long userId;
    public int stickNum;
    public int bananaNum;
    public GiftData(Long id, Long userId, int stickNum, int bananaNum) {
        this.id = id;
        this.userId = userId;
        this.stickNum = stickNum;
        this.bananaNum = bananaNum;
    }
    public GiftData() {
    }
    public int getBananaNum() {
        return this.bananaNum;
    }
    public Long getId() {
        return this.id;
    }
    public int getStickNum() {
        return this.stickNum;
    }
    public Long getUserId() {
        return this.userId;
    }
    public void setBananaNum(int bananaNum) {
        this.bananaNum = bananaNum;
    }
    public void setId(Long id) {
        this.id = id;
    }
    public void setStickNum(int stickNum) {
        this.stickNum = stickNum;
    }
    public void setUserId(Long userId) {
        this.userId = userId;
    }
}
