/*
 * Plain seven-field record stored in LIFE_IMAGE_DATA by LifeImageDataDao, with an id left null
 * until insert fills it in.
 */
package com.velrovan.screen.db;

public class LifeImageData {
    /**
     * Null marks an unsaved entity; an explicit value is written as the row's key.
     */
    public Long id;
    /**
     * userId and lifeId are boxed but unboxed when bound into NOT NULL columns, so both must be
     * set before insert or a NullPointerException follows.
     */
    public Long userId;
    public Long lifeId;
    public int lifeType;
    /**
     * The three strings go to NOT NULL text columns through bindString, so each must be non-null
     * before insert.
     */
    public String lifeTypeStr;
    public String context;
    public String photo;
    public LifeImageData(Long id, Long userId, Long lifeId, int lifeType,
            String lifeTypeStr, String context, String photo) {
        this.id = id;
        this.userId = userId;
        this.lifeId = lifeId;
        this.lifeType = lifeType;
        this.lifeTypeStr = lifeTypeStr;
        this.context = context;
        this.photo = photo;
    }
    public LifeImageData() {
    }
    public String getContext() {
        return this.context;
    }
    public Long getId() {
        return this.id;
    }
    public Long getLifeId() {
        return this.lifeId;
    }
    public int getLifeType() {
        return this.lifeType;
    }
    public String getLifeTypeStr() {
        return this.lifeTypeStr;
    }
    public String getPhoto() {
        return this.photo;
    }
    public Long getUserId() {
        return this.userId;
    }
    public void setContext(String context) {
        this.context = context;
    }
    public void setId(Long id) {
        this.id = id;
    }
    public void setLifeId(Long lifeId) {
        this.lifeId = lifeId;
    }
    public void setLifeType(int lifeType) {
        this.lifeType = lifeType;
    }
    public void setLifeTypeStr(String lifeTypeStr) {
        this.lifeTypeStr = lifeTypeStr;
    }
    public void setPhoto(String photo) {
        this.photo = photo;
    }
    public void setUserId(Long userId) {
        this.userId = userId;
    }
}
