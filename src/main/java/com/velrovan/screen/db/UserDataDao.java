package com.velrovan.screen.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import h.a.a.a_2;
import h.a.a.g_2;
import h.a.a.i.c_2;

/**
 * Maps UserData to USER_DATA's 14 columns. Each Properties ordinal, createTable position, cursor
 * offset and bind position minus one must agree.
 */
public class UserDataDao extends a_2<UserData, Long> {

    public static final String TABLENAME = "USER_DATA";

    /**
     * Properties of entity UserData.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The first argument is the ordinal: SocialWill is 13, read at offset + 13 and bound at
         * position 14.
         */
        public final static g_2 Id = new g_2(0, Long.class, "id", true, "_id");
        public final static g_2 UserId = new g_2(1, Long.class, "userId", false, "USER_ID");
        public final static g_2 Nick = new g_2(2, String.class, "nick", false, "NICK");
        public final static g_2 HeadPhoto = new g_2(3, String.class, "headPhoto", false, "HEAD_PHOTO");
        public final static g_2 Sign = new g_2(4, String.class, "sign", false, "SIGN");
        public final static g_2 Birth = new g_2(5, Long.class, "birth", false, "BIRTH");
        public final static g_2 Age = new g_2(6, int.class, "age", false, "AGE");
        public final static g_2 Sex = new g_2(7, byte.class, "sex", false, "SEX");
        public final static g_2 Job = new g_2(8, String.class, "job", false, "JOB");
        public final static g_2 Education = new g_2(9, String.class, "education", false, "EDUCATION");
        public final static g_2 City = new g_2(10, String.class, "city", false, "CITY");
        public final static g_2 Home = new g_2(11, String.class, "home", false, "HOME");
        public final static g_2 Height = new g_2(12, int.class, "height", false, "HEIGHT");
        public final static g_2 SocialWill = new g_2(13, String.class, "socialWill", false, "SOCIAL_WILL");
    }


    public UserDataDao(h.a.a.k.a_2 config) {
        super(config);
    }
    
    public UserDataDao(h.a.a.k.a_2 config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(h.a.a.i.a_2 db, boolean ifNotExists) {
        // Without IF NOT EXISTS, creation fails when the table already exists.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Every column but _id is NOT NULL, so each field besides id must be set before insert.
        db.a("CREATE TABLE " + constraint + "\"USER_DATA\" (" +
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
    public static void dropTable(h.a.a.i.a_2 db, boolean ifExists) {
        // Without IF EXISTS, dropping a missing table fails.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"USER_DATA\"";
        db.a(sql);
    }

    @Override
    public final void bindValues(c_2 stmt, UserData entity) {
        // Binds the same positions in the same order as the SQLiteStatement overload below.
        stmt.b();
 
        Long id = entity.getId();
        // A null id stays unbound, so SQLite assigns the AUTOINCREMENT key.
        if (id != null) {
            stmt.a(1, id);
        }
        stmt.a(2, entity.getUserId());
        stmt.a(3, entity.getNick());
        stmt.a(4, entity.getHeadPhoto());
        stmt.a(5, entity.getSign());
        stmt.a(6, entity.getBirth());
        stmt.a(7, entity.getAge());
        stmt.a(8, entity.getSex());
        stmt.a(9, entity.getJob());
        stmt.a(10, entity.getEducation());
        stmt.a(11, entity.getCity());
        stmt.a(12, entity.getHome());
        stmt.a(13, entity.getHeight());
        stmt.a(14, entity.getSocialWill());
    }

    @Override
    public final void bindValues(SQLiteStatement stmt, UserData entity) {
        // The statement is reused, so clearing keeps a previous entity's id from staying bound.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        // bindLong unboxes userId, so a null throws NullPointerException before SQLite sees it.
        stmt.bindLong(2, entity.getUserId());
        // bindString throws IllegalArgumentException on null, so each String field must be
        // non-null.
        stmt.bindString(3, entity.getNick());
        stmt.bindString(4, entity.getHeadPhoto());
        stmt.bindString(5, entity.getSign());
        // birth is a Long and unboxes the same way.
        stmt.bindLong(6, entity.getBirth());
        stmt.bindLong(7, entity.getAge());
        // The byte widens to long with its sign, so -1 is stored as -1.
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
        // offset is the entity's first column; it is nonzero when the cursor holds other columns
        // before it.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public UserData readEntity(Cursor cursor, int offset) {
        // Arguments follow constructor order, which is column order. Swapping two String columns
        // would compile and silently mix fields.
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
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setUserId(cursor.getLong(offset + 1));
        entity.setNick(cursor.getString(offset + 2));
        entity.setHeadPhoto(cursor.getString(offset + 3));
        entity.setSign(cursor.getString(offset + 4));
        entity.setBirth(cursor.getLong(offset + 5));
        entity.setAge(cursor.getInt(offset + 6));
        // The cast keeps only the low 8 bits of the stored value.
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
        // Sets id from the insert's row id, so later updates target that row.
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
        // Throws on a null entity, unlike getKey.
        return entity.getId() != null;
    }

    /** @inheritdoc */
    @Override    
    public final boolean isEntityUpdateable() {
        return true;
    }
    
}
