/*
 * Lazily creates one shared UnLikeDataManager, guarded by double-checked locking on its volatile
 * INSTANCE field, and forwards UnLikeData inserts to the UnLikeDataDao of DataManager's
 * DaoSession.
 */
package com.velrovan.screen.db;

public class UnLikeDataManager {

    public volatile static UnLikeDataManager INSTANCE = null;

    public static UnLikeDataManager getINSTANCE() {
        if (INSTANCE == null) {
            synchronized (UnLikeDataManager.class) {
                if (INSTANCE == null) {
                    INSTANCE = new UnLikeDataManager();
                }
            }
        }
        return INSTANCE;
    }

    public void insert(UnLikeData unLikeData) {
        DataManager.getINSTANCE().getDaoSession().getUnLikeDataDao().insert(unLikeData);
    }

}
