/*
 * Maps UserData profiles to the 14-column USER_DATA SQLite table for greenDAO. createTable and
 * dropTable manage the schema, and bindValues copies each field into a prepared insert or update
 * statement. readKey and the two readEntity methods turn a cursor row back into a key, a new
 * UserData, or new values for an existing one. Every column except the _id key is declared NOT
 * NULL, so all other fields must be set before a write. Column order is fixed across Properties
 * ordinals 0 to 13, cursor positions offset+0 to offset+13 and statement indexes 1 to 14.
 */
package com.velrovan.screen.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.internal.DaoConfig;
import org.greenrobot.greendao.database.DatabaseStatement;

public class UserDataDao extends AbstractDao<UserData, Long> {

    public static final String TABLENAME = "USER_DATA";

    /**
     * Properties of entity UserData.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Only Id is flagged as primary key (fourth argument true), and it maps to _id rather than
         * an upper-case column name.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property UserId = new Property(1, Long.class, "userId", false, "USER_ID");
        public final static Property Nick = new Property(2, String.class, "nick", false, "NICK");
        public final static Property HeadPhoto = new Property(3, String.class, "headPhoto", false, "HEAD_PHOTO");
        public final static Property Sign = new Property(4, String.class, "sign", false, "SIGN");
        public final static Property Birth = new Property(5, Long.class, "birth", false, "BIRTH");
        public final static Property Age = new Property(6, int.class, "age", false, "AGE");
        /**
         * Sex uses byte.class although SQLite stores it as INTEGER; the DAO widens it to long on
         * write and narrows it back to byte on read.
         */
        public final static Property Sex = new Property(7, byte.class, "sex", false, "SEX");
        public final static Property Job = new Property(8, String.class, "job", false, "JOB");
        public final static Property Education = new Property(9, String.class, "education", false, "EDUCATION");
        public final static Property City = new Property(10, String.class, "city", false, "CITY");
        public final static Property Home = new Property(11, String.class, "home", false, "HOME");
        public final static Property Height = new Property(12, int.class, "height", false, "HEIGHT");
        public final static Property SocialWill = new Property(13, String.class, "socialWill", false, "SOCIAL_WILL");
    }


    public UserDataDao(DaoConfig config) {
        super(config);
    }
    
    public UserDataDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // The column comments give the Properties ordinal, which is one less than the statement
        // index used in bindValues (ordinal 2, NICK, is index 3).
        db.execSQL("CREATE TABLE " + constraint + "\"USER_DATA\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"USER_ID\" INTEGER NOT NULL ," + // 1: userId
                "\"NICK\" TEXT NOT NULL ," + // 2: nick
                "\"HEAD_PHOTO\" TEXT NOT NULL ," + // 3: headPhoto
                "\"SIGN\" TEXT NOT NULL ," + // 4: sign
                "\"BIRTH\" INTEGER NOT NULL ," + // 5: birth
                "\"AGE\" INTEGER NOT NULL ," + // 6: age
                "\"SEX\" INTEGER NOT NULL ," + // 7: sex
                "\"JOB\" TEXT NOT NULL ," + // 8: job
                "\"EDUCATION\" TEXT NOT NULL ," + // 9: education
                "\"CITY\" TEXT NOT NULL ," + // 10: city
                "\"HOME\" TEXT NOT NULL ," + // 11: home
                "\"HEIGHT\" INTEGER NOT NULL ," + // 12: height
                "\"SOCIAL_WILL\" TEXT NOT NULL );"); // 13: socialWill
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"USER_DATA\"";
        db.execSQL(sql);
    }

    @Override
    public final void bindValues(DatabaseStatement stmt, UserData entity) {
        // Clearing matters because greenDAO reuses statements: a null id leaves index 1 unbound,
        // so SQLite stores NULL into _id and AUTOINCREMENT picks the next row id.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        // userId and birth are unboxed Long values and the string fields go through bindString, so
        // each must be non-null when stored.
        stmt.bindLong(2, entity.getUserId());
        stmt.bindString(3, entity.getNick());
        stmt.bindString(4, entity.getHeadPhoto());
        stmt.bindString(5, entity.getSign());
        stmt.bindLong(6, entity.getBirth());
        stmt.bindLong(7, entity.getAge());
        // The byte is widened with its sign kept, so a sex of -1 is stored as -1.
        stmt.bindLong(8, entity.getSex());
        stmt.bindString(9, entity.getJob());
        stmt.bindString(10, entity.getEducation());
        stmt.bindString(11, entity.getCity());
        stmt.bindString(12, entity.getHome());
        stmt.bindLong(13, entity.getHeight());
        stmt.bindString(14, entity.getSocialWill());
    }

    @Override
    public final void bindValues(SQLiteStatement stmt, UserData entity) {
        // Mirrors the DatabaseStatement overload field for field for a raw SQLiteStatement, so a
        // change to one must be made to the other.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindLong(2, entity.getUserId());
        stmt.bindString(3, entity.getNick());
        stmt.bindString(4, entity.getHeadPhoto());
        stmt.bindString(5, entity.getSign());
        stmt.bindLong(6, entity.getBirth());
        stmt.bindLong(7, entity.getAge());
        stmt.bindLong(8, entity.getSex());
        stmt.bindString(9, entity.getJob());
        stmt.bindString(10, entity.getEducation());
        stmt.bindString(11, entity.getCity());
        stmt.bindString(12, entity.getHome());
        stmt.bindLong(13, entity.getHeight());
        stmt.bindString(14, entity.getSocialWill());
    }

    /** @inheritdoc */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Returns null when the _id column at offset holds NULL.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public UserData readEntity(Cursor cursor, int offset) {
        // offset is the cursor index of this entity's first column, which lets the row follow
        // other columns; with offset 2, nick is read from column 4 and socialWill from column 15.
        UserData entity = new UserData(
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.getLong(offset + 1), // userId
            cursor.getString(offset + 2), // nick
            cursor.getString(offset + 3), // headPhoto
            cursor.getString(offset + 4), // sign
            cursor.getLong(offset + 5), // birth
            cursor.getInt(offset + 6), // age
            (byte) cursor.getShort(offset + 7), // sex
            cursor.getString(offset + 8), // job
            cursor.getString(offset + 9), // education
            cursor.getString(offset + 10), // city
            cursor.getString(offset + 11), // home
            cursor.getInt(offset + 12), // height
            cursor.getString(offset + 13) // socialWill
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, UserData entity, int offset) {
        // Fills an existing object in the same column order as the constructor call above, so both
        // must change together.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setUserId(cursor.getLong(offset + 1));
        entity.setNick(cursor.getString(offset + 2));
        entity.setHeadPhoto(cursor.getString(offset + 3));
        entity.setSign(cursor.getString(offset + 4));
        entity.setBirth(cursor.getLong(offset + 5));
        entity.setAge(cursor.getInt(offset + 6));
        // The short is cast to byte, so an out-of-range stored value wraps; for example, 300
        // becomes 44.
        entity.setSex((byte) cursor.getShort(offset + 7));
        entity.setJob(cursor.getString(offset + 8));
        entity.setEducation(cursor.getString(offset + 9));
        entity.setCity(cursor.getString(offset + 10));
        entity.setHome(cursor.getString(offset + 11));
        entity.setHeight(cursor.getInt(offset + 12));
        entity.setSocialWill(cursor.getString(offset + 13));
     }
    
    /** @inheritdoc */
    @Override
    public final Long updateKeyAfterInsert(UserData entity, long rowId) {
        // Copies the new row id into the entity, so later updates or deletes of that object
        // address the same row.
        entity.setId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(UserData entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override
    public boolean hasKey(UserData entity) {
        // A non-null id tells greenDAO's save() to update instead of insert.
        return entity.getId() != null;
    }

    /** @inheritdoc */
    @Override    
    public final boolean isEntityUpdateable() {
        // Returning true lets update() be used for UserData rows.
        return true;
    }
    
}
