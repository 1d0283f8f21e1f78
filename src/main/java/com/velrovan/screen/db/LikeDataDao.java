/*
 * Maps LikeData objects to the LIKE_DATA SQLite table for greenDAO. createTable and dropTable
 * manage the schema, bindValues copies fields into a prepared statement, and readKey and
 * readEntity rebuild keys and objects from cursor rows. The Properties ordinals 0 to 3, the cursor
 * positions offset+0 to offset+3 and the statement indexes 1 to 4 name the same columns in the
 * same order, so a column change must touch all of them.
 */
package com.velrovan.screen.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.internal.DaoConfig;
import org.greenrobot.greendao.database.DatabaseStatement;

public class LikeDataDao extends AbstractDao<LikeData, Long> {

    public static final String TABLENAME = "LIKE_DATA";

    /**
     * Properties of entity LikeData.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Only Id is flagged as primary key (fourth argument true), and it maps to _id rather than
         * an upper-case column name.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property UserId = new Property(1, Long.class, "userId", false, "USER_ID");
        public final static Property Url = new Property(2, String.class, "url", false, "URL");
        public final static Property IsLike = new Property(3, boolean.class, "isLike", false, "IS_LIKE");
    }


    public LikeDataDao(DaoConfig config) {
        super(config);
    }
    
    public LikeDataDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true this issues CREATE TABLE IF NOT EXISTS, which leaves an existing
        // table alone instead of failing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"LIKE_DATA\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"USER_ID\" INTEGER NOT NULL ," + // 1: userId
                "\"URL\" TEXT NOT NULL ," + // 2: url
                "\"IS_LIKE\" INTEGER NOT NULL );"); // 3: isLike
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"LIKE_DATA\"";
        db.execSQL(sql);
    }

    @Override
    public final void bindValues(DatabaseStatement stmt, LikeData entity) {
        // Bindings are cleared first because the statement is reused; when id is null, index 1
        // stays unbound, SQLite receives NULL for _id and assigns a fresh row id.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        // userId is unboxed and url is bound as text here, so both must be set before the entity
        // is stored; their columns are also NOT NULL.
        stmt.bindLong(2, entity.getUserId());
        stmt.bindString(3, entity.getUrl());
        stmt.bindLong(4, entity.getIsLike() ? 1L: 0L);
    }

    @Override
    public final void bindValues(SQLiteStatement stmt, LikeData entity) {
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindLong(2, entity.getUserId());
        stmt.bindString(3, entity.getUrl());
        stmt.bindLong(4, entity.getIsLike() ? 1L: 0L);
    }

    /** @inheritdoc */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public LikeData readEntity(Cursor cursor, int offset) {
        // offset is the cursor index of this entity's first column, so with offset 4 the url comes
        // from column 6.
        LikeData entity = new LikeData(
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.getLong(offset + 1), // userId
            cursor.getString(offset + 2), // url
            cursor.getShort(offset + 3) != 0 // isLike
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, LikeData entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setUserId(cursor.getLong(offset + 1));
        entity.setUrl(cursor.getString(offset + 2));
        // Any nonzero IS_LIKE counts as true: a stored 2 reads as true, and only 0 reads as false.
        entity.setIsLike(cursor.getShort(offset + 3) != 0);
     }
    
    /** @inheritdoc */
    @Override
    public final Long updateKeyAfterInsert(LikeData entity, long rowId) {
        // Writes the row id SQLite assigned back into the entity, so later updates or deletes of
        // it target that row.
        entity.setId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(LikeData entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override
    public boolean hasKey(LikeData entity) {
        return entity.getId() != null;
    }

    /** @inheritdoc */
    @Override    
    public final boolean isEntityUpdateable() {
        return true;
    }
    
}
