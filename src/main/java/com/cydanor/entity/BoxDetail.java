/*
 * Carries id, content, remark and status, and can cross an Android Parcel. writeToParcel writes
 * the four strings, and the protected Parcel constructor, reached through CREATOR, reads them
 * back.
 */
package com.cydanor.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A merchant's blind box; handed to ChaiMangHeActivity in the intent, which reads it as a Parcelable.
 */
public class BoxDetail implements Parcelable {
    private String id;
    private String content;
    private String remark;
    private String status;

    public BoxDetail() {
    }

    /**
     * Must read in exactly the order writeToParcel writes: id, content, remark, status. Reordering
     * either side would shift every value into the wrong field.
     */
    protected BoxDetail(Parcel in) {
        id = in.readString();
        content = in.readString();
        remark = in.readString();
        status = in.readString();
    }

    public String getId() {
        return id;
    }

    public String getContent() {
        return content;
    }

    public String getRemark() {
        return remark;
    }

    public String getStatus() {
        return status;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(content);
        dest.writeString(remark);
        dest.writeString(status);
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so the value is 0.
        return 0;
    }

    public static final Creator<BoxDetail> CREATOR = new Creator<BoxDetail>() {
        @Override
        public BoxDetail createFromParcel(Parcel in) {
            return new BoxDetail(in);
        }

        @Override
        public BoxDetail[] newArray(int size) {
            return new BoxDetail[size];
        }
    };
}
