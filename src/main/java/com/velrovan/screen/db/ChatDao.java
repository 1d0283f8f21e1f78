/*
 * Stores Chat entities in the CHAT table for greenDAO. createTable builds eleven columns,
 * bindValues copies an entity's fields into an insert or update statement, and readEntity copies a
 * cursor row back into an entity. After an insert, greenDAO passes the new row id to
 * updateKeyAfterInsert, which writes it into the entity; getKey and hasKey then tell later updates
 * and deletes which row the entity is.
 */
package com.velrovan.screen.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * Maps Chat to CHAT. Ordinals, createTable order, cursor offsets and bind positions minus one
 * must stay aligned.
 */
public class ChatDao extends AbstractDao<Chat, Long> {

    /**
     * Also written out literally inside the createTable and dropTable SQL, so a rename has to
     * change those strings too.
     */
    public static final String TABLENAME = "CHAT";

    /**
     * Properties of entity Chat.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property UserId = new Property(1, Long.class, "userId", false, "USER_ID");
        public final static Property ToUserId = new Property(2, Long.class, "toUserId", false, "TO_USER_ID");
        public final static Property ChatType = new Property(3, int.class, "chatType", false, "CHAT_TYPE");
        public final static Property UserHeadPhoto = new Property(4, String.class, "userHeadPhoto", false, "USER_HEAD_PHOTO");
        public final static Property ToUserNick = new Property(5, String.class, "toUserNick", false, "TO_USER_NICK");
        public final static Property ToUserHeadPhoto = new Property(6, String.class, "toUserHeadPhoto", false, "TO_USER_HEAD_PHOTO");
        public final static Property Content = new Property(7, String.class, "content", false, "CONTENT");
        public final static Property Time = new Property(8, Long.class, "time", false, "TIME");
        public final static Property Type = new Property(9, int.class, "type", false, "TYPE");
        /**
         * isSend is a primitive boolean, kept in an INTEGER column as 1 or 0.
         */
        public final static Property IsSend = new Property(10, boolean.class, "isSend", false, "IS_SEND");
    }

    public ChatDao(DaoConfig config) {
        super(config);
    }

    public ChatDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true, a second call leaves an existing table and its rows alone; with
        // false, the statement fails if CHAT already exists.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // AUTOINCREMENT means SQLite never hands out the id of a deleted row again; every other
        // column is NOT NULL, so each field must hold a value before insert.
        db.execSQL("CREATE TABLE " + constraint + "\"CHAT\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"USER_ID\" INTEGER NOT NULL ," + // 1: userId
                "\"TO_USER_ID\" INTEGER NOT NULL ," + // 2: toUserId
                "\"CHAT_TYPE\" INTEGER NOT NULL ," + // 3: chatType
                "\"USER_HEAD_PHOTO\" TEXT NOT NULL ," + // 4: userHeadPhoto
                "\"TO_USER_NICK\" TEXT NOT NULL ," + // 5: toUserNick
                "\"TO_USER_HEAD_PHOTO\" TEXT NOT NULL ," + // 6: toUserHeadPhoto
                "\"CONTENT\" TEXT NOT NULL ," + // 7: content
                "\"TIME\" INTEGER NOT NULL ," + // 8: time
                "\"TYPE\" INTEGER NOT NULL ," + // 9: type
                "\"IS_SEND\" INTEGER NOT NULL );"); // 10: isSend
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"CHAT\"";
        db.execSQL(sql);
    }

    @Override
    public final void bindValues(DatabaseStatement stmt, Chat entity) {
        // The statement is reused between entities; without clearing, an entity with a null id
        // would insert with the previous entity's id still bound.
        stmt.clearBindings();
        Long id = entity.getId();
        // A null id leaves position 1 unbound, so it goes in as NULL and SQLite picks the next row
        // id.
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindLong(2, entity.getUserId());
        stmt.bindLong(3, entity.getToUserId());
        stmt.bindLong(4, entity.getChatType());
        stmt.bindString(5, entity.getUserHeadPhoto());
        stmt.bindString(6, entity.getToUserNick());
        stmt.bindString(7, entity.getToUserHeadPhoto());
        stmt.bindString(8, entity.getContent());
        stmt.bindLong(9, entity.getTime());
        stmt.bindLong(10, entity.getType());
        // readEntity turns any non-zero value back into true.
        stmt.bindLong(11, entity.getIsSend() ? 1L: 0L);
    }

    /**
     * Same bindings as the Database overload, for a raw Android statement; the two must be changed
     * together.
     */
    @Override
    public final void bindValues(SQLiteStatement stmt, Chat entity) {
        stmt.clearBindings();
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindLong(2, entity.getUserId());
        stmt.bindLong(3, entity.getToUserId());
        stmt.bindLong(4, entity.getChatType());
        stmt.bindString(5, entity.getUserHeadPhoto());
        stmt.bindString(6, entity.getToUserNick());
        stmt.bindString(7, entity.getToUserHeadPhoto());
        stmt.bindString(8, entity.getContent());
        stmt.bindLong(9, entity.getTime());
        stmt.bindLong(10, entity.getType());
        stmt.bindLong(11, entity.getIsSend() ? 1L: 0L);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Column offset+0 is _id; a NULL there gives a null key, not 0.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public Chat readEntity(Cursor cursor, int offset) {
        Chat entity = new Chat();
        // offset is where this entity's columns begin in the cursor: 0 for a plain query, later
        // when the row holds other columns first.
        readEntity(cursor, entity, offset);
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, Chat entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setUserId(cursor.getLong(offset + 1));
        entity.setToUserId(cursor.getLong(offset + 2));
        entity.setChatType(cursor.getInt(offset + 3));
        entity.setUserHeadPhoto(cursor.getString(offset + 4));
        entity.setToUserNick(cursor.getString(offset + 5));
        entity.setToUserHeadPhoto(cursor.getString(offset + 6));
        entity.setContent(cursor.getString(offset + 7));
        entity.setTime(cursor.getLong(offset + 8));
        entity.setType(cursor.getInt(offset + 9));
        // Reads IS_SEND as a number; for example 1 gives true and 0 gives false.
        entity.setIsSend(cursor.getShort(offset + 10) != 0);
    }

    @Override
    public final Long updateKeyAfterInsert(Chat entity, long rowId) {
        // Keeps the entity in step with the row just inserted, so a later update or delete finds
        // it by this id.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(Chat entity) {
        // A null entity gives a null key instead of throwing.
        return entity != null ? entity.getId() : null;
    }

    @Override
    public boolean hasKey(Chat entity) {
        // True once an id has been set, either by hand or by updateKeyAfterInsert.
        return entity.getId() != null;
    }

    @Override
    public final boolean isEntityUpdateable() {
        // Returning true lets greenDAO's update run on Chat rows.
        return true;
    }
}
