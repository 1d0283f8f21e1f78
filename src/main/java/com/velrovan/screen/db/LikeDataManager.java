/*
 * Lazily creates a single LikeDataManager under double-checked locking on the volatile INSTANCE
 * field, and forwards LikeData inserts to the LikeDataDao of DataManager's shared DaoSession.
 */
package com.velrovan.screen.db;

public class LikeDataManager {

    public volatile static LikeDataManager INSTANCE = null;

    public static LikeDataManager getINSTANCE() {
        if (INSTANCE == null) {
            synchronized (LikeDataManager.class) {
                if (INSTANCE == null) {
                    INSTANCE = new LikeDataManager();
                }
            }
        }
        return INSTANCE;
    }

    public void insert(LikeData likeData) {
        DataManager.getINSTANCE().getDaoSession().getLikeDataDao().insert(likeData);
    }

}
