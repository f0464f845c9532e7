/*
 * Moves one img string through a Parcel: writeToParcel writes it, and CREATOR rebuilds the object
 * through the protected Parcel constructor.
 */
package com.cydanor.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One photo of a lala's album; passed to the preview screen in the intent, so it is Parcelable.
 */
public class LalaPhotoBean implements Parcelable {
    private String img;

    public LalaPhotoBean() {
    }

    /**
     * Reads fields in the order writeToParcel writes them; a new field must be added at the same
     * position in both methods, or later values shift.
     */
    protected LalaPhotoBean(Parcel in) {
        img = in.readString();
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(img);
    }

    @Override
    public int describeContents() {
        // Returns 0 because no file descriptors are written.
        return 0;
    }

    /**
     * Must be public static final and named CREATOR so unparceling can find it; newArray sizes
     * typed arrays.
     */
    public static final Creator<LalaPhotoBean> CREATOR = new Creator<LalaPhotoBean>() {
        @Override
        public LalaPhotoBean createFromParcel(Parcel in) {
            return new LalaPhotoBean(in);
        }

        @Override
        public LalaPhotoBean[] newArray(int size) {
            return new LalaPhotoBean[size];
        }
    };
}
