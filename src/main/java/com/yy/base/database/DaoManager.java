package com.yy.base.database;

import com.miriria.base_self_innovate.base_.BaseApplication;
import com.yy.base.db.DaoMaster;
import com.yy.base.db.DaoSession;

/**
 * Holds the one session on the private-space database ("private_space.db").
 */
public class DaoManager {

    private static DaoManager instance;

    private final DaoSession daoSession;

    private DaoManager() {
        daoSession = DaoMaster.newDevSession(BaseApplication.getContext(), "private_space.db");
    }

    public static synchronized DaoManager getInstance() {
        if (instance == null) {
            instance = new DaoManager();
        }
        return instance;
    }

    public DaoSession getDaoSession() {
        return daoSession;
    }

    /** Forgets the entities cached in the session; the rows stay. */
    public void clear() {
        daoSession.clear();
    }
}
