/*
 * Maps PhotoListItemEntity objects to rows of PHOTO_LIST_ITEM_ENTITY for greenDAO. Column
 * positions are fixed by the Properties ordinals: statement bind indexes are the ordinal plus one,
 * and cursor reads use offset plus the ordinal. For that reason createTable, both bindValues and
 * both readEntity methods must change together. It also serves the lazy item list of
 * PrivateSpaceEntity with a cached query filtered on pseId.
 */
package com.yy.base.db;

import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.internal.DaoConfig;
import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import java.util.List;

import org.greenrobot.greendao.query.Query;
import org.greenrobot.greendao.query.QueryBuilder;
import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.database.DatabaseStatement;

/** 
 * DAO for table "PHOTO_LIST_ITEM_ENTITY".
*/
public class PhotoListItemEntityDao extends AbstractDao<PhotoListItemEntity, Long> {

    public static final String TABLENAME = "PHOTO_LIST_ITEM_ENTITY";

    /**
     * Properties of entity PhotoListItemEntity.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The boolean argument marks the primary key, and the last argument is the column name:
         * "_id" and "pseId" here, unlike the upper-case names of the other columns.
         */
        public final static Property Id = new Property(0, Long.class, "Id", true, "_id");
        public final static Property PseId = new Property(1, Long.class, "pseId", false, "pseId");
        public final static Property IsVideo = new Property(2, boolean.class, "isVideo", false, "IS_VIDEO");
        public final static Property ResPath = new Property(3, String.class, "resPath", false, "RES_PATH");
        public final static Property VideoTime = new Property(4, long.class, "videoTime", false, "VIDEO_TIME");
    }

    /**
     * Built on first use and then reused; guarded by the lock on this DAO.
     */
    private Query<PhotoListItemEntity> privateSpaceEntity_PhotoListItemEntityListQuery;

    public PhotoListItemEntityDao(DaoConfig config) {
        super(config);
    }
    
    public PhotoListItemEntityDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // For example, ifNotExists true produces CREATE TABLE IF NOT EXISTS
        // "PHOTO_LIST_ITEM_ENTITY" (...), which leaves an existing table untouched.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"PHOTO_LIST_ITEM_ENTITY\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: Id
                "\"pseId\" INTEGER," + // 1: pseId
                "\"IS_VIDEO\" INTEGER NOT NULL ," + // 2: isVideo
                "\"RES_PATH\" TEXT," + // 3: resPath
                "\"VIDEO_TIME\" INTEGER NOT NULL );"); // 4: videoTime
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"PHOTO_LIST_ITEM_ENTITY\"";
        db.execSQL(sql);
    }

    @Override
    public final void bindValues(DatabaseStatement stmt, PhotoListItemEntity entity) {
        // Statements are reused between rows, so old bindings are cleared first. A null Id, pseId
        // or resPath is then simply not bound and goes in as NULL, and a null Id lets
        // AUTOINCREMENT pick the key.
        stmt.clearBindings();
 
        Long Id = entity.getId();
        if (Id != null) {
            stmt.bindLong(1, Id);
        }
 
        Long pseId = entity.getPseId();
        if (pseId != null) {
            stmt.bindLong(2, pseId);
        }
        // The boolean is stored as 1 or 0 because the column is INTEGER NOT NULL.
        stmt.bindLong(3, entity.getIsVideo() ? 1L: 0L);
 
        String resPath = entity.getResPath();
        if (resPath != null) {
            stmt.bindString(4, resPath);
        }
        stmt.bindLong(5, entity.getVideoTime());
    }

    @Override
    public final void bindValues(SQLiteStatement stmt, PhotoListItemEntity entity) {
        stmt.clearBindings();
 
        Long Id = entity.getId();
        if (Id != null) {
            stmt.bindLong(1, Id);
        }
 
        Long pseId = entity.getPseId();
        if (pseId != null) {
            stmt.bindLong(2, pseId);
        }
        stmt.bindLong(3, entity.getIsVideo() ? 1L: 0L);
 
        String resPath = entity.getResPath();
        if (resPath != null) {
            stmt.bindString(4, resPath);
        }
        stmt.bindLong(5, entity.getVideoTime());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Column 0 is the key; a NULL there gives a null key rather than 0.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public PhotoListItemEntity readEntity(Cursor cursor, int offset) {
        // The isNull checks keep NULL Id and pseId as null, where getLong alone would return 0;
        // isVideo is true for any nonzero value.
        PhotoListItemEntity entity = new PhotoListItemEntity(
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // Id
            cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1), // pseId
            cursor.getShort(offset + 2) != 0, // isVideo
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // resPath
            cursor.getLong(offset + 4) // videoTime
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, PhotoListItemEntity entity, int offset) {
        // Fills an existing object in place, using the same column mapping as the readEntity that
        // builds a new object.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setPseId(cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1));
        entity.setIsVideo(cursor.getShort(offset + 2) != 0);
        entity.setResPath(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setVideoTime(cursor.getLong(offset + 4));
     }
    
    @Override
    public final Long updateKeyAfterInsert(PhotoListItemEntity entity, long rowId) {
        // Writes the database-assigned row id back into the entity so a later update or delete
        // finds its row.
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(PhotoListItemEntity entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(PhotoListItemEntity entity) {
        // greenDAO's save uses this to choose between insert and update.
        return entity.getId() != null;
    }

    @Override    
    public final boolean isEntityUpdateable() {
        return true;
    }
    
    /** Internal query to resolve the "photoListItemEntityList" to-many relationship of PrivateSpaceEntity. */
    public List<PhotoListItemEntity> _queryPrivateSpaceEntity_PhotoListItemEntityList(Long pseId) {
        synchronized (this) {
            // The where clause is built with a null placeholder so the compiled query has one
            // parameter, which is filled on each call below.
            if (privateSpaceEntity_PhotoListItemEntityListQuery == null) {
                QueryBuilder<PhotoListItemEntity> queryBuilder = queryBuilder();
                queryBuilder.where(Properties.PseId.eq(null));
                privateSpaceEntity_PhotoListItemEntityListQuery = queryBuilder.build();
            }
        }
        // Parameter 0 is set to pseId on the object returned by forCurrentThread, not on the cached template.
        Query<PhotoListItemEntity> query = privateSpaceEntity_PhotoListItemEntityListQuery.forCurrentThread();
        query.setParameter(0, pseId);
        return query.list();
    }

}
