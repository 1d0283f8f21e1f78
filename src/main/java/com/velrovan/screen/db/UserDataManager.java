package com.velrovan.screen.db;

public class UserDataManager {

    public volatile static UserDataManager INSTANCE = null;

    /**
     * Double-checked locking: volatile makes the fully built instance visible to other threads.
     */
    public static UserDataManager getINSTANCE() {
        if (INSTANCE == null) {
            synchronized (UserDataManager.class) {
                if (INSTANCE == null) {
                    INSTANCE = new UserDataManager();
                }
            }
        }
        return INSTANCE;
    }

    /**
     * Delegates to the shared session's UserDataDao. With a null id, each call adds a row.
     */
    public void insert(UserData userData) {
        DataManager.getINSTANCE().getDaoSession().getUserDataDao().insert(userData);
    }

}
