/*
 * Plain holder for one label row, with fields that are both public and behind getters and setters.
 */
package com.velrovan.screen.db;

/**
 * One row of LABEL_DATA: a label that the user picked. id stays null until insert.
 */
public class LabelData {
    public Long id;
    public Long userId;
    public String label;
    /**
     * Sets all three fields as given, null included.
     */
    public LabelData(Long id, Long userId, String label) {
        this.id = id;
        this.userId = userId;
        this.label = label;
    }
    /**
     * Leaves id, userId and label null until they are set.
     */
    public LabelData() {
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
    public String getLabel() {
        return this.label;
    }
    public void setLabel(String label) {
        this.label = label;
    }
}
