/*
 * Converts LabelData objects to rows of the LABEL_DATA table and back for greenDAO's base access
 * class. The three columns, id, user id and label text, sit at cursor offsets 0 to 2 and statement
 * slots 1 to 3, an order shared by createTable, Properties, the bind methods and the read methods.
 * A null id is left unbound on insert so SQLite picks the key, which updateKeyAfterInsert then
 * stores in the entity.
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
 * DAO for table "LABEL_DATA".
*/
public class LabelDataDao extends AbstractDao<LabelData, Long> {

    public static final String TABLENAME = "LABEL_DATA";

    /**
     * Properties of entity LabelData.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Each ordinal equals the cursor offset read for that field, and only Id is marked as the
         * primary key.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property UserId = new Property(1, Long.class, "userId", false, "USER_ID");
        public final static Property Label = new Property(2, String.class, "label", false, "LABEL");
    }


    public LabelDataDao(DaoConfig config) {
        super(config);
    }
    
    public LabelDataDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // LABEL is NOT NULL, so an entity without label text cannot be stored.
        db.execSQL("CREATE TABLE " + constraint + "\"LABEL_DATA\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"USER_ID\" INTEGER NOT NULL ," + // 1: userId
                "\"LABEL\" TEXT NOT NULL );"); // 2: label
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"LABEL_DATA\"";
        db.execSQL(sql);
    }

    @Override
    public final void bindValues(DatabaseStatement stmt, LabelData entity) {
        // Statements can be reused between entities, so earlier bindings are cleared before
        // binding this one.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindLong(2, entity.getUserId());
        // The label must be non-null here, matching the NOT NULL column.
        stmt.bindString(3, entity.getLabel());
    }

    /**
     * Same slots and order as the overload above, for Android's own statement type.
     */
    @Override
    public final void bindValues(SQLiteStatement stmt, LabelData entity) {
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindLong(2, entity.getUserId());
        stmt.bindString(3, entity.getLabel());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Reads the key from the first of this entity's columns, or null when that column is NULL.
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
        // Refills an existing object in place, using the same offsets as the constructor-based
        // read.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setUserId(cursor.getLong(offset + 1));
        entity.setLabel(cursor.getString(offset + 2));
     }
    
    /** @inheritdoc */
    @Override
    public final Long updateKeyAfterInsert(LabelData entity, long rowId) {
        // Stores the row id SQLite assigned, so this entity now counts as stored for hasKey.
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
        // Any non-null id counts as stored, even one set by hand before insert.
        return entity.getId() != null;
    }

    /** @inheritdoc */
    @Override    
    public final boolean isEntityUpdateable() {
        return true;
    }
    
}
