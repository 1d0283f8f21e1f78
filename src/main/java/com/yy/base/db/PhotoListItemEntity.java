/*
 * Holds one media item row: an auto-assigned key, the Id of the PrivateSpaceEntity it belongs to,
 * a video flag, a resource path and a videoTime value. It can pass between Android components as a
 * Parcel, where writeToParcel and the Parcel constructor must handle the fields in the same order.
 */
package com.yy.base.db;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Entity mapped to table "PHOTO_LIST_ITEM_ENTITY".
 */
public class PhotoListItemEntity implements Parcelable {
    private Long Id;

    private Long pseId;

    private boolean isVideo;
    private String resPath;
    private long videoTime;
    public PhotoListItemEntity() {
    }

    public PhotoListItemEntity(Long Id, Long pseId, boolean isVideo, String resPath, long videoTime) {
        this.Id = Id;
        this.pseId = pseId;
        this.isVideo = isVideo;
        this.resPath = resPath;
        this.videoTime = videoTime;
    }

    public Long getId() {
        return Id;
    }

    public void setId(Long Id) {
        this.Id = Id;
    }

    public Long getPseId() {
        return pseId;
    }

    public void setPseId(Long pseId) {
        this.pseId = pseId;
    }

    public boolean getIsVideo() {
        return isVideo;
    }

    public void setIsVideo(boolean isVideo) {
        this.isVideo = isVideo;
    }

    public String getResPath() {
        return resPath;
    }

    public void setResPath(String resPath) {
        this.resPath = resPath;
    }

    public long getVideoTime() {
        return videoTime;
    }

    public void setVideoTime(long videoTime) {
        this.videoTime = videoTime;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Each nullable Long is written as a presence byte, followed by the value only when
        // present; for example, Id null and pseId 7 writes 0, then 1, then the long 7.
        if (this.Id == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(this.Id);
        }
        if (this.pseId == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(this.pseId);
        }
        dest.writeByte(this.isVideo ? (byte) 1 : (byte) 0);
        dest.writeString(this.resPath);
        dest.writeLong(this.videoTime);
    }

    public PhotoListItemEntity(Parcel in) {
        // Reads the presence byte first; a 0 means no long follows, so the next read already
        // belongs to the next field.
        if (in.readByte() == 0) {
            this.Id = null;
        } else {
            this.Id = in.readLong();
        }
        if (in.readByte() == 0) {
            this.pseId = null;
        } else {
            this.pseId = in.readLong();
        }
        // Any nonzero byte reads back as true, matching the 1 or 0 written for isVideo.
        this.isVideo = in.readByte() != 0;
        this.resPath = in.readString();
        this.videoTime = in.readLong();
    }

    /**
     * Used by Parcel readers, including PrivateSpaceEntity when it rebuilds its item list.
     */
    public static final Creator<PhotoListItemEntity> CREATOR = new Creator<PhotoListItemEntity>() {
        @Override
        public PhotoListItemEntity createFromParcel(Parcel source) {
            return new PhotoListItemEntity(source);
        }

        @Override
        public PhotoListItemEntity[] newArray(int size) {
            return new PhotoListItemEntity[size];
        }
    };
}
