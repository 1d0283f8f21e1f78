/*
 * Maps UnLikeData objects to the two-column UN_LIKE_DATA SQLite table for greenDAO. It creates and
 * drops the schema, binds fields into prepared statements, and reads keys and objects back from
 * cursors. Column order is _id then USER_ID throughout: Properties ordinals 0 and 1, cursor
 * positions offset+0 and offset+1, and statement indexes 1 and 2.
 */
package com.velrovan.screen.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.internal.DaoConfig;
import org.greenrobot.greendao.database.DatabaseStatement;

public class UnLikeDataDao extends AbstractDao<UnLikeData, Long> {

    public static final String TABLENAME = "UN_LIKE_DATA";

    /**
     * Properties of entity UnLikeData.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property UserId = new Property(1, Long.class, "userId", false, "USER_ID");
    }


    public UnLikeDataDao(DaoConfig config) {
        super(config);
    }
    
    public UnLikeDataDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // IF NOT EXISTS is added only when ifNotExists is true; without it, creating a table that
        // already exists makes SQLite raise an error.
        db.execSQL("CREATE TABLE " + constraint + "\"UN_LIKE_DATA\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"USER_ID\" INTEGER NOT NULL );"); // 1: userId
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"UN_LIKE_DATA\"";
        db.execSQL(sql);
    }

    @Override
    public final void bindValues(DatabaseStatement stmt, UnLikeData entity) {
        // Clearing the reused statement leaves index 1 as NULL when id is null, so the
        // AUTOINCREMENT key assigns the next row id.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        // userId is unboxed for bindLong, so it must be non-null; USER_ID is also declared NOT
        // NULL.
        stmt.bindLong(2, entity.getUserId());
    }

    @Override
    public final void bindValues(SQLiteStatement stmt, UnLikeData entity) {
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindLong(2, entity.getUserId());
    }

    /** @inheritdoc */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public UnLikeData readEntity(Cursor cursor, int offset) {
        // With offset 3, id is read from cursor column 3 and userId from column 4.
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
        // Copies the new row id into the entity, so later updates or deletes of it target that
        // row.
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
        // A null id marks an entity without a stored key; greenDAO's save() then inserts rather
        // than updates.
        return entity.getId() != null;
    }

    /** @inheritdoc */
    @Override    
    public final boolean isEntityUpdateable() {
        return true;
    }
    
}
