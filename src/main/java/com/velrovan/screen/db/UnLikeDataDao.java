package com.velrovan.screen.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import h.a.a.a_2;
import h.a.a.g_2;
import h.a.a.i.c_2;

/**
 * Maps UnLikeData to UN_LIKE_DATA, which holds only an assigned _id and a USER_ID.
 */
public class UnLikeDataDao extends a_2<UnLikeData, Long> {

    public static final String TABLENAME = "UN_LIKE_DATA";

    /**
     * Properties of entity UnLikeData.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinal 0 is cursor column offset + 0 and bind position 1; UserId is offset + 1 and
         * position 2.
         */
        public final static g_2 Id = new g_2(0, Long.class, "id", true, "_id");
        public final static g_2 UserId = new g_2(1, Long.class, "userId", false, "USER_ID");
    }


    public UnLikeDataDao(h.a.a.k.a_2 config) {
        super(config);
    }
    
    public UnLikeDataDao(h.a.a.k.a_2 config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(h.a.a.i.a_2 db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.a("CREATE TABLE " + constraint + "\"UN_LIKE_DATA\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"USER_ID\" INTEGER NOT NULL );"); // 1: userId
    }

    /** Drops the underlying database table. */
    public static void dropTable(h.a.a.i.a_2 db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"UN_LIKE_DATA\"";
        db.a(sql);
    }

    @Override
    public final void bindValues(c_2 stmt, UnLikeData entity) {
        stmt.b();
 
        Long id = entity.getId();
        // A null id stays unbound, so SQLite assigns it through AUTOINCREMENT.
        if (id != null) {
            stmt.a(1, id);
        }
        stmt.a(2, entity.getUserId());
    }

    @Override
    public final void bindValues(SQLiteStatement stmt, UnLikeData entity) {
        // The statement is reused, so without clearing, a previous entity's id would remain bound
        // at position 1.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        // Unboxing a null userId throws NullPointerException, in line with the NOT NULL column.
        stmt.bindLong(2, entity.getUserId());
    }

    /** @inheritdoc */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Only _id may be NULL; USER_ID is read without a check.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public UnLikeData readEntity(Cursor cursor, int offset) {
        UnLikeData entity = new UnLikeData(
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.getLong(offset + 1) // userId
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, UnLikeData entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setUserId(cursor.getLong(offset + 1));
     }
    
    /** @inheritdoc */
    @Override
    public final Long updateKeyAfterInsert(UnLikeData entity, long rowId) {
        // Copies the assigned row id back, so hasKey is true afterwards.
        entity.setId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(UnLikeData entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override
    public boolean hasKey(UnLikeData entity) {
        // Throws on a null entity, whereas getKey returns null.
        return entity.getId() != null;
    }

    /** @inheritdoc */
    @Override    
    public final boolean isEntityUpdateable() {
        return true;
    }
    
}
