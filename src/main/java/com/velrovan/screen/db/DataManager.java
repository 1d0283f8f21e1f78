/*
 * Opens the database file floatingScreen through the generated open helper and keeps one session
 * over it, reached through a lazily created static instance.
 */
package com.velrovan.screen.db;

import android.database.sqlite.SQLiteOpenHelper;

import com.miriria.base_self_innovate.base_.BaseApplication;

public class DataManager {

    public static DataManager INSTANCE;

    public DaoSession daoSession;

    public DataManager() {

        SQLiteOpenHelper database = new DaoMaster.DevOpenHelper(BaseApplication.getContext(), "floatingScreen", null);
        DaoMaster daoMaster = new DaoMaster(database.getWritableDatabase());
        daoSession = daoMaster.newSession();
    }

    /**
     * Later calls return the same manager; only the first opens the database.
     */
    public static DataManager getINSTANCE() {
        if (INSTANCE == null) {
            INSTANCE = new DataManager();
        }
        return INSTANCE;
    }

    public DaoSession getDaoSession() {
        return daoSession;
    }
}
