/*
 * One lazily created manager, built under double-checked locking, hands label inserts to
 * LabelDataDao of the shared database session.
 */
package com.velrovan.screen.db;

public class LabelDataManager {

    /**
     * volatile lets the unlocked first check see a fully built instance.
     */
    public volatile static LabelDataManager INSTANCE;

    public static LabelDataManager getINSTANCE() {
        if (INSTANCE == null) {
            synchronized (LabelDataManager.class){
                if (INSTANCE == null) {
                    INSTANCE = new LabelDataManager();
                }
            }

        }
        return INSTANCE;
    }

    public void insert(LabelData labelData){
        DataManager.getINSTANCE().getDaoSession().getLabelDataDao().insert(labelData);
    }
}
