/*
 * Maps VideoComment objects to the seven-column VIDEO_COMMENT SQLite table for greenDAO.
 * createTable and dropTable manage the schema, bindValues copies fields into a prepared statement,
 * and readKey and readEntity turn cursor rows back into keys and objects. Properties ordinals 0 to
 * 6, cursor positions offset+0 to offset+6 and statement indexes 1 to 7 all name the same columns
 * in the same order. Every column except _id is NOT NULL.
 */
package com.velrovan.screen.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.internal.DaoConfig;
import org.greenrobot.greendao.database.DatabaseStatement;

public class VideoCommentDao extends AbstractDao<VideoComment, Long> {

    public static final String TABLENAME = "VIDEO_COMMENT";

    /**
     * Properties of entity VideoComment.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Only Id is flagged as primary key, and it maps to _id rather than an upper-case column
         * name.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property UserId = new Property(1, Long.class, "userId", false, "USER_ID");
        public final static Property Nick = new Property(2, String.class, "nick", false, "NICK");
        public final static Property Head = new Property(3, String.class, "head", false, "HEAD");
        public final static Property Url = new Property(4, String.class, "url", false, "URL");
        public final static Property IsLike = new Property(5, boolean.class, "isLike", false, "IS_LIKE");
        public final static Property Comment = new Property(6, String.class, "comment", false, "COMMENT");
    }


    public VideoCommentDao(DaoConfig config) {
        super(config);
    }
    
    public VideoCommentDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // When ifNotExists is true, IF NOT EXISTS is added, so an existing table is left as it is
        // instead of the statement failing.
        db.execSQL("CREATE TABLE " + constraint + "\"VIDEO_COMMENT\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"USER_ID\" INTEGER NOT NULL ," + // 1: userId
                "\"NICK\" TEXT NOT NULL ," + // 2: nick
                "\"HEAD\" TEXT NOT NULL ," + // 3: head
                "\"URL\" TEXT NOT NULL ," + // 4: url
                "\"IS_LIKE\" INTEGER NOT NULL ," + // 5: isLike
                "\"COMMENT\" TEXT NOT NULL );"); // 6: comment
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"VIDEO_COMMENT\"";
        db.execSQL(sql);
    }

    @Override
    public final void bindValues(DatabaseStatement stmt, VideoComment entity) {
        // The statement is reused, so bindings are cleared first; a null id then leaves index 1 as
        // NULL, and SQLite assigns the next AUTOINCREMENT id.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        // userId is unboxed and the four strings go through bindString, so each must be set before
        // writing.
        stmt.bindLong(2, entity.getUserId());
        stmt.bindString(3, entity.getNick());
        stmt.bindString(4, entity.getHead());
        stmt.bindString(5, entity.getUrl());
        // isLike true is written as 1, false as 0.
        stmt.bindLong(6, entity.getIsLike() ? 1L: 0L);
        stmt.bindString(7, entity.getComment());
    }

    @Override
    public final void bindValues(SQLiteStatement stmt, VideoComment entity) {
        // Same bindings as the DatabaseStatement overload, but for a raw SQLiteStatement, so a
        // column change must be made in both.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindLong(2, entity.getUserId());
        stmt.bindString(3, entity.getNick());
        stmt.bindString(4, entity.getHead());
        stmt.bindString(5, entity.getUrl());
        stmt.bindLong(6, entity.getIsLike() ? 1L: 0L);
        stmt.bindString(7, entity.getComment());
    }

    /** @inheritdoc */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Returns null when the _id column at offset is NULL.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public VideoComment readEntity(Cursor cursor, int offset) {
        // offset is where this entity's columns begin in the cursor; with offset 0, url is column
        // 4 and comment is column 6.
        VideoComment entity = new VideoComment(
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.getLong(offset + 1), // userId
            cursor.getString(offset + 2), // nick
            cursor.getString(offset + 3), // head
            cursor.getString(offset + 4), // url
            cursor.getShort(offset + 5) != 0, // isLike
            cursor.getString(offset + 6) // comment
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, VideoComment entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setUserId(cursor.getLong(offset + 1));
        entity.setNick(cursor.getString(offset + 2));
        entity.setHead(cursor.getString(offset + 3));
        entity.setUrl(cursor.getString(offset + 4));
        // Any nonzero IS_LIKE reads as true, so a stored 2 gives true and only 0 gives false.
        entity.setIsLike(cursor.getShort(offset + 5) != 0);
        entity.setComment(cursor.getString(offset + 6));
     }
    
    /** @inheritdoc */
    @Override
    public final Long updateKeyAfterInsert(VideoComment entity, long rowId) {
        // Writes the row id SQLite assigned into the entity, so later updates or deletes of it
        // address that row.
        entity.setId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(VideoComment entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override
    public boolean hasKey(VideoComment entity) {
        // A non-null id makes greenDAO's save() update rather than insert.
        return entity.getId() != null;
    }

    /** @inheritdoc */
    @Override    
    public final boolean isEntityUpdateable() {
        // Returning true allows update() on VideoComment rows through this DAO.
        return true;
    }
    
}
