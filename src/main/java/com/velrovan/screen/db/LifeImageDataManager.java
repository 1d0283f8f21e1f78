/*
 * A single lazily made manager, created under double-checked locking on a volatile field, passes
 * each LifeImageData insert to the shared session's LifeImageDataDao.
 */
package com.velrovan.screen.db;

public class LifeImageDataManager {

    public volatile static LifeImageDataManager INSTANCE;

    public static LifeImageDataManager getINSTANCE() {
        if (INSTANCE == null) {
            synchronized (LifeImageDataManager.class){
                if (INSTANCE == null) {
                    INSTANCE = new LifeImageDataManager();
                }
            }

        }
        return INSTANCE;
    }

    /**
     * Inserting sets the entity's id to its new row id.
     */
    public void insert(LifeImageData lifeImageData){
        DataManager.getINSTANCE().getDaoSession().getLifeImageDataDao().insert(lifeImageData);
    }
}
