/*
 * Hands gift inserts to the shared session's GiftDataDao through one lazily made manager, created
 * under double-checked locking on a volatile field.
 */
package com.velrovan.screen.db;

public class GiftDataManager {
    public volatile static GiftDataManager INSTANCE;

    public static GiftDataManager getINSTANCE() {
        if (INSTANCE == null) {
            synchronized (GiftDataManager.class){
                if (INSTANCE == null) {
                    INSTANCE = new GiftDataManager();
                }
            }

        }
        return INSTANCE;
    }

    public void insert(GiftData giftData){
        DataManager.getINSTANCE().getDaoSession().getGiftDataDao().insert(giftData);
    }
}
