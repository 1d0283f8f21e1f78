package com.yy.base.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "PRIVATE_SPACE_ENTITY".
 */
public class PrivateSpaceEntityDao extends AbstractDao<PrivateSpaceEntity, Long> {

    public static final String TABLENAME = "PRIVATE_SPACE_ENTITY";

    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "Id", true, "_id");
        public final static Property CoverUrl = new Property(1, String.class, "coverUrl", false, "COVER_URL");
        public final static Property SpaceName = new Property(2, String.class, "spaceName", false, "SPACE_NAME");
        public final static Property Type = new Property(3, int.class, "type", false, "TYPE");
        public final static Property LastImgPath = new Property(4, String.class, "lastImgPath", false, "LAST_IMG_PATH");
    }

    private DaoSession daoSession;

    public PrivateSpaceEntityDao(DaoConfig config) {
        super(config);
    }

    public PrivateSpaceEntityDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
        this.daoSession = daoSession;
    }

    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"PRIVATE_SPACE_ENTITY\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: Id
                "\"COVER_URL\" TEXT," + // 1: coverUrl
                "\"SPACE_NAME\" TEXT," + // 2: spaceName
                "\"TYPE\" INTEGER NOT NULL ," + // 3: type
                "\"LAST_IMG_PATH\" TEXT);"); // 4: lastImgPath
    }

    public static void dropTable(Database db, boolean ifExists) {
        db.execSQL("DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"PRIVATE_SPACE_ENTITY\"");
    }

    @Override
    public final void bindValues(DatabaseStatement stmt, PrivateSpaceEntity entity) {
        stmt.clearBindings();
        Long Id = entity.getId();
        if (Id != null) {
            stmt.bindLong(1, Id);
        }
        String coverUrl = entity.getCoverUrl();
        if (coverUrl != null) {
            stmt.bindString(2, coverUrl);
        }
        String spaceName = entity.getSpaceName();
        if (spaceName != null) {
            stmt.bindString(3, spaceName);
        }
        stmt.bindLong(4, entity.getType());
        String lastImgPath = entity.getLastImgPath();
        if (lastImgPath != null) {
            stmt.bindString(5, lastImgPath);
        }
    }

    @Override
    public final void bindValues(SQLiteStatement stmt, PrivateSpaceEntity entity) {
        stmt.clearBindings();
        Long Id = entity.getId();
        if (Id != null) {
            stmt.bindLong(1, Id);
        }
        String coverUrl = entity.getCoverUrl();
        if (coverUrl != null) {
            stmt.bindString(2, coverUrl);
        }
        String spaceName = entity.getSpaceName();
        if (spaceName != null) {
            stmt.bindString(3, spaceName);
        }
        stmt.bindLong(4, entity.getType());
        String lastImgPath = entity.getLastImgPath();
        if (lastImgPath != null) {
            stmt.bindString(5, lastImgPath);
        }
    }

    @Override
    protected final void attachEntity(PrivateSpaceEntity entity) {
        super.attachEntity(entity);
        entity.__setDaoSession(daoSession);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public PrivateSpaceEntity readEntity(Cursor cursor, int offset) {
        return new PrivateSpaceEntity(
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // Id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // coverUrl
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // spaceName
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // lastImgPath
            cursor.getInt(offset + 3) // type
        );
    }

    @Override
    public void readEntity(Cursor cursor, PrivateSpaceEntity entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setCoverUrl(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setSpaceName(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setType(cursor.getInt(offset + 3));
        entity.setLastImgPath(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
    }

    @Override
    protected final Long updateKeyAfterInsert(PrivateSpaceEntity entity, long rowId) {
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(PrivateSpaceEntity entity) {
        return entity != null ? entity.getId() : null;
    }

    @Override
    public boolean hasKey(PrivateSpaceEntity entity) {
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

}
