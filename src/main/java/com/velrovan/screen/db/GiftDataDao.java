/*
 * Maps GiftData objects to rows of the GIFT_DATA table and back for greenDAO's base access class.
 * Columns keep one order, id, user id, stick count, banana count, at cursor offsets 0 to 3 and
 * statement slots 1 to 4, and createTable, Properties, the bind methods and the read methods must
 * all change together. On insert a null id is left unbound so SQLite assigns one, and
 * updateKeyAfterInsert writes it back to the entity.
 */
package com.velrovan.screen.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.internal.DaoConfig;
import org.greenrobot.greendao.database.DatabaseStatement;

/**
 * DAO for table "GIFT_DATA".
*/
public class GiftDataDao extends AbstractDao<GiftData, Long> {

    public static final String TABLENAME = "GIFT_DATA";

    /**
     * Properties of entity GiftData.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinals match the cursor offsets in readEntity; only Id is the primary key, stored in
         * the _id column.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property UserId = new Property(1, Long.class, "userId", false, "USER_ID");
        public final static Property StickNum = new Property(2, int.class, "stickNum", false, "STICK_NUM");
        public final static Property BananaNum = new Property(3, int.class, "bananaNum", false, "BANANA_NUM");
    }


    public GiftDataDao(DaoConfig config) {
        super(config);
    }
    
    public GiftDataDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true, an existing table is kept and no error is raised.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"GIFT_DATA\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"USER_ID\" INTEGER NOT NULL ," + // 1: userId
                "\"STICK_NUM\" INTEGER NOT NULL ," + // 2: stickNum
                "\"BANANA_NUM\" INTEGER NOT NULL );"); // 3: bananaNum
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"GIFT_DATA\"";
        db.execSQL(sql);
    }

    @Override
    public final void bindValues(DatabaseStatement stmt, GiftData entity) {
        // Clearing first keeps an id bound for an earlier entity from staying in slot 1 when this
        // entity's id is null.
        stmt.clearBindings();
 
        Long id = entity.getId();
        // An unbound slot is NULL, and a NULL primary key makes SQLite choose the next row id.
        if (id != null) {
            stmt.bindLong(1, id);
        }
        // The counts are ints and cannot be null, but userId is unboxed here and a null one throws
        // NullPointerException.
        stmt.bindLong(2, entity.getUserId());
        stmt.bindLong(3, entity.getStickNum());
        stmt.bindLong(4, entity.getBananaNum());
    }

    @Override
    public final void bindValues(SQLiteStatement stmt, GiftData entity) {
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindLong(2, entity.getUserId());
        stmt.bindLong(3, entity.getStickNum());
        stmt.bindLong(4, entity.getBananaNum());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Offset marks where this entity's columns start in the cursor row; a NULL key column
        // gives a null key.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public GiftData readEntity(Cursor cursor, int offset) {
        GiftData entity = new GiftData(
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.getLong(offset + 1), // userId
            cursor.getInt(offset + 2), // stickNum
            cursor.getInt(offset + 3) // bananaNum
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, GiftData entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setUserId(cursor.getLong(offset + 1));
        entity.setStickNum(cursor.getInt(offset + 2));
        entity.setBananaNum(cursor.getInt(offset + 3));
     }
    
    /** @inheritdoc */
    @Override
    public final Long updateKeyAfterInsert(GiftData entity, long rowId) {
        // Writes the new row id into the entity; an insert that gets row id 7 leaves getId()
        // returning 7, so later update or delete by key works.
        entity.setId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(GiftData entity) {
        // A null entity gives a null key instead of throwing.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(GiftData entity) {
        return entity.getId() != null;
    }

    /** @inheritdoc */
    @Override    
    public final boolean isEntityUpdateable() {
        // Returning true lets the base class update and refresh GiftData entities.
        return true;
    }
    
}
