/*
 * Holds one item's id, title, num, img and description as Strings, a float price and a selection
 * flag, and implements Parcelable so a ShareGoodsBean can carry a list of them. The Parcel
 * constructor and writeToParcel use the same order, ending with price and then the flag.
 */
package com.cydanor.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class ShareGoodsInfoBean implements Parcelable {

    /**
     * Declared first but parcelled last, so the parcel order follows the reads and writes, not the
     * field declarations.
     */
    private boolean isSelected;
    private String id;
    private String title;
    private String num;
    private String img;
    private String description;
    private float price;

    protected ShareGoodsInfoBean(Parcel in) {
        id = in.readString();
        title = in.readString();
        num = in.readString();
        img = in.readString();
        description = in.readString();
        price = in.readFloat();
        // A boolean travels as one byte: writeToParcel stores 1 for true and 0 for false, and any
        // nonzero byte reads back as true.
        isSelected=in.readByte()!=0;
    }

    public static final Creator<ShareGoodsInfoBean> CREATOR = new Creator<ShareGoodsInfoBean>() {
        @Override
        public ShareGoodsInfoBean createFromParcel(Parcel in) {
            return new ShareGoodsInfoBean(in);
        }

        @Override
        public ShareGoodsInfoBean[] newArray(int size) {
            return new ShareGoodsInfoBean[size];
        }
    };

    /**
     * Returns the same static CREATOR object the field holds; no new Creator is made per call.
     */
    public static Creator<ShareGoodsInfoBean> getCREATOR() {
        return CREATOR;
    }

    public String getDescription() {
        return description;
    }

    public String getId() {
        return id;
    }

    public String getImg() {
        return img;
    }

    public String getNum() {
        return num;
    }

    public float getPrice() {
        return price;
    }

    public String getTitle() {
        return title;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public void setNum(String num) {
        this.num = num;
    }

    public void setPrice(float price) {
        this.price = price;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    @Override
    public String toString() {
        return "ShareGoodsInfoBean{" +
                "id='" + id + '\'' +
                ", title='" + title + '\'' +
                ", num='" + num + '\'' +
                ", img='" + img + '\'' +
                ", description='" + description + '\'' +
                ", price=" + price +
                ", isSelected=" + isSelected +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The flags argument i is unused; price goes out with writeFloat and comes back with
     * readFloat, so it keeps its float value exactly across the parcel.
     */
    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(id);
        parcel.writeString(title);
        parcel.writeString(num);
        parcel.writeString(img);
        parcel.writeString(description);
        parcel.writeFloat(price);
        parcel.writeByte((byte) (isSelected?1:0));
    }
}
