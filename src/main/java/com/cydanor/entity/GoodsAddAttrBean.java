/*
 * Parcelable value object for one goods attribute: its name, id, image, price and stock, all kept
 * as strings, so it can be carried in an Intent or a Bundle. writeToParcel and the Parcel
 * constructor move the five fields in one fixed order, and Android rebuilds the object through
 * CREATOR.
 */
package com.cydanor.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;
import java.util.List;

/**
 * Bean of the merchant/agent screens' responses: the fields that the callers read, named as the JSON names them.
 */
public class GoodsAddAttrBean implements Parcelable {
    private String attr_name;
    private String id;
    private String img;
    /**
     * Price and stock are strings, so any arithmetic needs parsing first, and parsing a null value
     * throws.
     */
    private String price;
    private String stock;

    public GoodsAddAttrBean() {
    }

    /**
     * Reads the fields in exactly the order writeToParcel writes them. Reordering one side without
     * the other shifts every value into the wrong field.
     */
    protected GoodsAddAttrBean(Parcel in) {
        attr_name = in.readString();
        id = in.readString();
        img = in.readString();
        price = in.readString();
        stock = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(attr_name);
        dest.writeString(id);
        dest.writeString(img);
        dest.writeString(price);
        dest.writeString(stock);
    }

    /**
     * Android looks this field up by name when unparceling, so it must stay public, static and
     * named CREATOR.
     */
    public static final Creator<GoodsAddAttrBean> CREATOR = new Creator<GoodsAddAttrBean>() {
        @Override
        public GoodsAddAttrBean createFromParcel(Parcel in) {
            return new GoodsAddAttrBean(in);
        }

        @Override
        public GoodsAddAttrBean[] newArray(int size) {
            return new GoodsAddAttrBean[size];
        }
    };

    public String getAttr_name() {
        return attr_name;
    }

    public void setAttr_name(String attr_name) {
        this.attr_name = attr_name;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getStock() {
        return stock;
    }

    public void setStock(String stock) {
        this.stock = stock;
    }
}
