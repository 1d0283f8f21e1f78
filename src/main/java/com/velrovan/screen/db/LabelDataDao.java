package com.velrovan.screen.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import h.a.a.a_2;
import h.a.a.g_2;
import h.a.a.i.c_2;

/**
 * DAO for table "LABEL_DATA".
*/
public class LabelDataDao extends a_2<LabelData, Long> {

    public static final String TABLENAME = "LABEL_DATA";

    /**
     * Properties of entity LabelData.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinals 0..2 match the column order and the cursor offsets. Bind indices are ordinal +
         * 1, so LABEL binds at 3.
         */
        public final static g_2 Id = new g_2(0, Long.class, "id", true, "_id");
        public final static g_2 UserId = new g_2(1, Long.class, "userId", false, "USER_ID");
        public final static g_2 Label = new g_2(2, String.class, "label", false, "LABEL");
    }


    public LabelDataDao(h.a.a.k.a_2 config) {
        super(config);
    }
    
    public LabelDataDao(h.a.a.k.a_2 config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(h.a.a.i.a_2 db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // AUTOINCREMENT on _id stops row ids from being reused after deletes.
        db.a("CREATE TABLE " + constraint + "\"LABEL_DATA\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"USER_ID\" INTEGER NOT NULL ," + // 1: userId
                "\"LABEL\" TEXT NOT NULL );"); // 2: label
    }

    /** Drops the underlying database table. */
    public static void dropTable(h.a.a.i.a_2 db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"LABEL_DATA\"";
        db.a(sql);
    }

    @Override
    public final void bindValues(c_2 stmt, LabelData entity) {
        stmt.b();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.a(1, id);
        }
        stmt.a(2, entity.getUserId());
        stmt.a(3, entity.getLabel());
    }

    @Override
    public final void bindValues(SQLiteStatement stmt, LabelData entity) {
        // Clearing first keeps index 1 NULL when id is null, so SQLite assigns a new key instead
        // of reusing the previous row's value.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        // userId is unboxed, so a null throws NullPointerException. A null label makes bindString
        // throw IllegalArgumentException, in line with the NOT NULL column.
        stmt.bindLong(2, entity.getUserId());
        stmt.bindString(3, entity.getLabel());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is the first column of this entity in the cursor. A NULL _id gives a null key.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public LabelData readEntity(Cursor cursor, int offset) {
        LabelData entity = new LabelData(
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.getLong(offset + 1), // userId
            cursor.getString(offset + 2) // label
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, LabelData entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setUserId(cursor.getLong(offset + 1));
        entity.setLabel(cursor.getString(offset + 2));
     }
    
    /** @inheritdoc */
    @Override
    public final Long updateKeyAfterInsert(LabelData entity, long rowId) {
        // Writes the new row id back, so the entity holds its key after insert.
        entity.setId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(LabelData entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(LabelData entity) {
        // Unlike getKey, this throws on a null entity.
        return entity.getId() != null;
    }

    /** @inheritdoc */
    @Override    
    public final boolean isEntityUpdateable() {
        return true;
    }
    
}
