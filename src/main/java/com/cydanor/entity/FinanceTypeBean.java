/*
 * Holds an id and type string and implements Android's Parcelable, so it can be flattened into a
 * Parcel and rebuilt from one.
 */
package com.cydanor.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;
import java.util.List;

/**
 * Bean of the merchant/agent screens' responses: the fields that the callers read, named as the JSON names them.
 */
public class FinanceTypeBean implements Parcelable {
    private String id;
    private String type;

    public FinanceTypeBean() {
    }

    /**
     * Reads id then type, the same order writeToParcel writes them; reordering either side would
     * swap the two values.
     */
    protected FinanceTypeBean(Parcel in) {
        id = in.readString();
        type = in.readString();
    }

    @Override
    public int describeContents() {
        // Zero reports no special contents such as file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(type);
    }

    /**
     * Android looks up this public static field by the name CREATOR to rebuild instances, so it
     * must keep that name.
     */
    public static final Creator<FinanceTypeBean> CREATOR = new Creator<FinanceTypeBean>() {
        @Override
        public FinanceTypeBean createFromParcel(Parcel in) {
            return new FinanceTypeBean(in);
        }

        @Override
        public FinanceTypeBean[] newArray(int size) {
            return new FinanceTypeBean[size];
        }
    };

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
