/*
 * Ties the eight entity DAOs to one database. The constructor registers each DAO class, which
 * fills the config map that every new session is given, and the static helpers create or drop all
 * eight tables together. OpenHelper builds the tables when the database is first created;
 * DevOpenHelper also handles a schema version change by dropping and rebuilding every table, which
 * loses all stored rows.
 */
package com.velrovan.screen.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import org.greenrobot.greendao.AbstractDaoMaster;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseOpenHelper;
import org.greenrobot.greendao.database.StandardDatabase;
import org.greenrobot.greendao.identityscope.IdentityScopeType;

/**
 * Master of DAO (schema version 1): knows the eight DAOs of the app's database.
 */
public class DaoMaster extends AbstractDaoMaster {
    /**
     * Passed to the open helper; raising it makes Android call onUpgrade on databases built at the
     * old version.
     */
    public static final int SCHEMA_VERSION = 1;

    /** Creates underlying database table using DAOs. */
    public static void createAllTables(Database db, boolean ifNotExists) {
        ChatDao.createTable(db, ifNotExists);
        GiftDataDao.createTable(db, ifNotExists);
        LabelDataDao.createTable(db, ifNotExists);
        LifeImageDataDao.createTable(db, ifNotExists);
        LikeDataDao.createTable(db, ifNotExists);
        UnLikeDataDao.createTable(db, ifNotExists);
        UserDataDao.createTable(db, ifNotExists);
        VideoCommentDao.createTable(db, ifNotExists);
    }

    /** Drops underlying database table using DAOs. */
    public static void dropAllTables(Database db, boolean ifExists) {
        ChatDao.dropTable(db, ifExists);
        GiftDataDao.dropTable(db, ifExists);
        LabelDataDao.dropTable(db, ifExists);
        LifeImageDataDao.dropTable(db, ifExists);
        LikeDataDao.dropTable(db, ifExists);
        UnLikeDataDao.dropTable(db, ifExists);
        UserDataDao.dropTable(db, ifExists);
        VideoCommentDao.dropTable(db, ifExists);
    }

    public static abstract class OpenHelper extends DatabaseOpenHelper {
        public OpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
            super(context, name, factory, SCHEMA_VERSION);
        }

        @Override
        public void onCreate(Database db) {
            // ifNotExists is false because onCreate runs only for a newly created database, which
            // has no tables yet.
            createAllTables(db, false);
        }
    }

    /** WARNING: Drops all table on Upgrade! */
    public static class DevOpenHelper extends OpenHelper {
        public DevOpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
            super(context, name, factory);
        }

        @Override
        public void onUpgrade(Database db, int oldVersion, int newVersion) {
            // ifExists is true so a table missing from the old schema does not stop the drop;
            // onCreate then builds the current schema, empty.
            dropAllTables(db, true);
            onCreate(db);
        }
    }

    public DaoMaster(SQLiteDatabase db) {
        this(new StandardDatabase(db));
    }

    public DaoMaster(Database db) {
        super(db, SCHEMA_VERSION);
        registerDaoClass(ChatDao.class);
        registerDaoClass(GiftDataDao.class);
        registerDaoClass(LabelDataDao.class);
        registerDaoClass(LifeImageDataDao.class);
        registerDaoClass(LikeDataDao.class);
        registerDaoClass(UnLikeDataDao.class);
        registerDaoClass(UserDataDao.class);
        registerDaoClass(VideoCommentDao.class);
    }

    @Override
    public DaoSession newSession() {
        // The Session identity scope returns the same object when one row is loaded twice within a
        // session.
        return new DaoSession(db, IdentityScopeType.Session, daoConfigMap);
    }

    @Override
    public DaoSession newSession(IdentityScopeType type) {
        return new DaoSession(db, type, daoConfigMap);
    }
}
