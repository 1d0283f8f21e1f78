/*
 * Holds one video's path, duration, size, thumbnail path and selection flag, and lets it travel
 * through an Android Parcel. writeToParcel writes the five fields in a fixed order, and the Parcel
 * constructor, reached through CREATOR, reads them back in that same order.
 */
package com.yy.base.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class VideoItem implements Parcelable {
    public String path;
    public long duration;
    public long size;
    public String thumbPath;
    public boolean selected;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.path);
        dest.writeLong(this.duration);
        dest.writeLong(this.size);
        dest.writeString(this.thumbPath);
        // The boolean goes as one byte, 1 for true and 0 otherwise; the reader treats any nonzero
        // byte as true.
        dest.writeByte((byte) (this.selected ? 1 : 0));
    }

    public long getDuration() {
        return duration;
    }

    public String getThumbPath() {
        return thumbPath;
    }

    public VideoItem() {
    }

    public VideoItem(String path, long duration, long size, String thumbPath, boolean selected) {
        this.path = path;
        this.duration = duration;
        this.size = size;
        this.thumbPath = thumbPath;
        this.selected = selected;
    }

    /**
     * Reads must follow writeToParcel field for field, so a new field has to be added at the same
     * position in both.
     */
    public VideoItem(Parcel in) {
        this.path = in.readString();
        this.duration = in.readLong();
        this.size = in.readLong();
        this.thumbPath = in.readString();
        this.selected = in.readByte() != 0;
    }

    public static final Parcelable.Creator<VideoItem> CREATOR = new Parcelable.Creator<VideoItem>() {
        @Override
        public VideoItem createFromParcel(Parcel source) {
            return new VideoItem(source);
        }

        @Override
        public VideoItem[] newArray(int size) {
            return new VideoItem[size];
        }
    };
}
