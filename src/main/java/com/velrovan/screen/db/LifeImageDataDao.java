/*
 * Converts LifeImageData objects to rows of the LIFE_IMAGE_DATA table and back for greenDAO's base
 * access class. Seven columns keep one order, id, user id, life id, type number, type text,
 * context and photo, at cursor offsets 0 to 6 and statement slots 1 to 7; createTable, Properties,
 * both bindValues overloads and both readEntity overloads depend on it, so a column change must be
 * made in all of them. A null id is not bound on insert, letting SQLite choose the key that
 * updateKeyAfterInsert copies back.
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
 * DAO for table "LIFE_IMAGE_DATA".
*/
public class LifeImageDataDao extends AbstractDao<LifeImageData, Long> {

    public static final String TABLENAME = "LIFE_IMAGE_DATA";

    /**
     * Properties of entity LifeImageData.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Each ordinal equals the cursor offset readEntity uses for that field, and only Id is the
         * key, in column _id.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property UserId = new Property(1, Long.class, "userId", false, "USER_ID");
        public final static Property LifeId = new Property(2, Long.class, "lifeId", false, "LIFE_ID");
        public final static Property LifeType = new Property(3, int.class, "lifeType", false, "LIFE_TYPE");
        public final static Property LifeTypeStr = new Property(4, String.class, "lifeTypeStr", false, "LIFE_TYPE_STR");
        public final static Property Context = new Property(5, String.class, "context", false, "CONTEXT");
        public final static Property Photo = new Property(6, String.class, "photo", false, "PHOTO");
    }


    public LifeImageDataDao(DaoConfig config) {
        super(config);
    }
    
    public LifeImageDataDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // All columns except _id are NOT NULL, so every other field must be set before a row can
        // be inserted.
        db.execSQL("CREATE TABLE " + constraint + "\"LIFE_IMAGE_DATA\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"USER_ID\" INTEGER NOT NULL ," + // 1: userId
                "\"LIFE_ID\" INTEGER NOT NULL ," + // 2: lifeId
                "\"LIFE_TYPE\" INTEGER NOT NULL ," + // 3: lifeType
                "\"LIFE_TYPE_STR\" TEXT NOT NULL ," + // 4: lifeTypeStr
                "\"CONTEXT\" TEXT NOT NULL ," + // 5: context
                "\"PHOTO\" TEXT NOT NULL );"); // 6: photo
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"LIFE_IMAGE_DATA\"";
        db.execSQL(sql);
    }

    @Override
    public final void bindValues(DatabaseStatement stmt, LifeImageData entity) {
        // Earlier bindings are cleared so a reused statement cannot keep a previous entity's id
        // when this one has none.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        // userId and lifeId are unboxed here, so a null in either throws NullPointerException
        // before the insert runs.
        stmt.bindLong(2, entity.getUserId());
        stmt.bindLong(3, entity.getLifeId());
        stmt.bindLong(4, entity.getLifeType());
        // Slots 5 to 7 are the three text columns, in the same order as createTable.
        stmt.bindString(5, entity.getLifeTypeStr());
        stmt.bindString(6, entity.getContext());
        stmt.bindString(7, entity.getPhoto());
    }

    /**
     * Mirrors the overload above slot for slot, for Android's own statement type; the two must
     * stay in step.
     */
    @Override
    public final void bindValues(SQLiteStatement stmt, LifeImageData entity) {
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindLong(2, entity.getUserId());
        stmt.bindLong(3, entity.getLifeId());
        stmt.bindLong(4, entity.getLifeType());
        stmt.bindString(5, entity.getLifeTypeStr());
        stmt.bindString(6, entity.getContext());
        stmt.bindString(7, entity.getPhoto());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Offset is the index of this entity's first column in the cursor row; a NULL there gives
        // a null key.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public LifeImageData readEntity(Cursor cursor, int offset) {
        // Each column is read at offset plus its ordinal; with offset 7, for example from a joined
        // row, photo comes from column 13.
        LifeImageData entity = new LifeImageData(
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.getLong(offset + 1), // userId
            cursor.getLong(offset + 2), // lifeId
            cursor.getInt(offset + 3), // lifeType
            cursor.getString(offset + 4), // lifeTypeStr
            cursor.getString(offset + 5), // context
            cursor.getString(offset + 6) // photo
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, LifeImageData entity, int offset) {
        // Fills an existing object with the same offsets as the constructor form above.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setUserId(cursor.getLong(offset + 1));
        entity.setLifeId(cursor.getLong(offset + 2));
        entity.setLifeType(cursor.getInt(offset + 3));
        entity.setLifeTypeStr(cursor.getString(offset + 4));
        entity.setContext(cursor.getString(offset + 5));
        entity.setPhoto(cursor.getString(offset + 6));
     }
    
    /** @inheritdoc */
    @Override
    public final Long updateKeyAfterInsert(LifeImageData entity, long rowId) {
        // Puts the assigned row id into the entity, so hasKey turns true and later updates go to
        // that row.
        entity.setId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(LifeImageData entity) {
        // Returns null for a null entity rather than throwing.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(LifeImageData entity) {
        return entity.getId() != null;
    }

    /** @inheritdoc */
    @Override    
    public final boolean isEntityUpdateable() {
        // True allows the base class to update and refresh these entities.
        return true;
    }
    
}
