/*
 * Represents a private space row (cover URL, name, type and last image path) together with its
 * PhotoListItemEntity items, which are those whose pseId equals this Id. A DaoSession set through
 * __setDaoSession enables lazy loading of the items and the delete, refresh and update shortcuts;
 * without it those calls throw DaoException. The session and DAO are transient and not written to
 * the Parcel, so an instance rebuilt from a Parcel is detached and keeps only the item list that
 * was written.
 */
package com.yy.base.db;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

import org.greenrobot.greendao.DaoException;
import org.greenrobot.greendao.AbstractDao;

public class PrivateSpaceEntity implements Parcelable {

    private Long Id;
    private String coverUrl;
    private String spaceName;

    private int type;
    private String lastImgPath;
    /**
     * Set only together with daoSession in __setDaoSession; null means detached.
     */
    private transient PrivateSpaceEntityDao myDao;

    private List<PhotoListItemEntity> photoListItemEntityList;

    public PrivateSpaceEntity() {
    }

    /**
     * lastImgPath comes before type in the parameter list, unlike the field order.
     */
    public PrivateSpaceEntity(Long Id, String coverUrl, String spaceName, String lastImgPath, int type) {
        this.Id = Id;
        this.coverUrl = coverUrl;
        this.spaceName = spaceName;
        this.lastImgPath = lastImgPath;
        this.type = type;
    }

    public void __setDaoSession(DaoSession daoSession) {
        this.daoSession = daoSession;
        // Passing null clears both links, which makes the DAO-backed calls throw.
        myDao = daoSession != null ? daoSession.getPrivateSpaceEntityDao() : null;
    }

    public Long getId() {
        return Id;
    }

    public void setId(Long Id) {
        this.Id = Id;
    }

    public String getCoverUrl() {
        return coverUrl;
    }

    public void setCoverUrl(String coverUrl) {
        this.coverUrl = coverUrl;
    }

    public String getSpaceName() {
        return spaceName;
    }

    public void setSpaceName(String spaceName) {
        this.spaceName = spaceName;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getLastImgPath() {
        return lastImgPath;
    }

    public void setLastImgPath(String lastImgPath) {
        this.lastImgPath = lastImgPath;
    }

    /** To-many relationship, resolved on first access (and after reset). */
    public List<PhotoListItemEntity> getPhotoListItemEntityList() {
        // The query runs outside the lock, and its result is stored only if no other thread stored
        // a list first, so an already stored list is kept.
        if (photoListItemEntityList == null) {
            final DaoSession daoSession = this.daoSession;
            if (daoSession == null) {
                throw new DaoException("Entity is detached from DAO context");
            }
            PhotoListItemEntityDao targetDao = daoSession.getPhotoListItemEntityDao();
            // Loads the items whose pseId equals this entity's Id.
            List<PhotoListItemEntity> photoListItemEntityListNew = targetDao._queryPrivateSpaceEntity_PhotoListItemEntityList(Id);
            synchronized (this) {
                if(photoListItemEntityList == null) {
                    photoListItemEntityList = photoListItemEntityListNew;
                }
            }
        }
        return photoListItemEntityList;
    }

    /** Resets a to-many relationship, making the next get call to query for a fresh result. */
    public synchronized void resetPhotoListItemEntityList() {
        // Only drops the cached list; rows in the database are unchanged.
        photoListItemEntityList = null;
    }

    public void setPhotoListItemEntityList(List<PhotoListItemEntity> photoListItemEntityList) {
        // Replaces the cached list without writing anything to the database.
        this.photoListItemEntityList = photoListItemEntityList;
    }

    /**
     * Convenient call for {@link AbstractDao#delete(Object)}.
     * Entity must attached to an entity context.
     */
    public void delete() {
        if (myDao == null) {
            throw new DaoException("Entity is detached from DAO context");
        }
        myDao.delete(this);
    }

    /**
     * Convenient call for {@link AbstractDao#refresh(Object)}.
     * Entity must attached to an entity context.
     */
    public void refresh() {
        if (myDao == null) {
            throw new DaoException("Entity is detached from DAO context");
        }
        myDao.refresh(this);
    }

    /**
     * Convenient call for {@link AbstractDao#update(Object)}.
     * Entity must attached to an entity context.
     */
    public void update() {
        if (myDao == null) {
            throw new DaoException("Entity is detached from DAO context");
        }
        myDao.update(this);
    }

    @Override public int describeContents() {
        return 0;
    }

    @Override public void writeToParcel(Parcel dest, int flags) {
        // Field order here must match the Parcel constructor: Id marker and value, coverUrl,
        // spaceName, item list, lastImgPath, type.
        if (this.Id == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(this.Id);
        }
        dest.writeString(this.coverUrl);
        dest.writeString(this.spaceName);
        // Writes the cached list field directly rather than through the getter, so no query runs;
        // a null list is written as null and reads back as null.
        dest.writeTypedList(this.photoListItemEntityList);
        dest.writeString(this.lastImgPath);
        dest.writeInt(this.type);
    }

    public PrivateSpaceEntity(Parcel in) {
        if (in.readByte() == 0) {
            this.Id = null;
        } else {
            this.Id = in.readLong();
        }
        this.coverUrl = in.readString();
        this.spaceName = in.readString();
        // Each item is rebuilt through PhotoListItemEntity.CREATOR.
        this.photoListItemEntityList = in.createTypedArrayList(PhotoListItemEntity.CREATOR);
        this.lastImgPath = in.readString();
        this.type = in.readInt();
    }

    public static final Creator<PrivateSpaceEntity> CREATOR = new Creator<PrivateSpaceEntity>() {
        @Override public PrivateSpaceEntity createFromParcel(Parcel source) {
            return new PrivateSpaceEntity(source);
        }

        @Override public PrivateSpaceEntity[] newArray(int size) {
            return new PrivateSpaceEntity[size];
        }
    };
    /**
     * Set by __setDaoSession and read by getPhotoListItemEntityList to reach the item DAO.
     */
    private transient DaoSession daoSession;

}
