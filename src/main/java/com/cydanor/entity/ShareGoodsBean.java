/*
 * Holds one record of twenty-five String fields plus a list of ShareGoodsInfoBean items, and
 * implements Parcelable so Android can copy it between components. writeToParcel writes the
 * strings in declaration order from id to floor_price and then the list, and the Parcel
 * constructor reads them in that same order; because a Parcel stores no names, any field added,
 * removed or moved must change in both places at once. Amounts such as price, money and
 * total_money are kept as text here, unlike the float price of each ShareGoodsInfoBean, so any
 * arithmetic needs the caller to parse them first.
 */
package com.cydanor.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public class ShareGoodsBean implements Parcelable {

    private String id;
    private String user_id;
    private String price;
    private String type;
    private String status;
    /**
     * A single String, kept apart from the good list below; nothing in this class derives one from
     * the other or keeps them in step.
     */
    private String good_ids;
    private String num;
    private String title;
    private String end_time;
    private String time_slot;
    private String merchant_id;
    private String remark;
    private String surplus_num;
    private String img;
    private String buy_num;
    /**
     * Coordinates are stored as text too, for example "31.2"; this class never parses or validates
     * them.
     */
    private String lat;
    private String lng;
    private String shop_name;
    private String address;
    private String distance;
    private String is_join;

    /**
     * guest_money through floor_price follow is_join in both the reads and the writes, keeping the
     * parcel order equal to the declaration order.
     */
    private String guest_money;
    private String money;
    private String total_money;
    private String floor_price;
    /**
     * The only non-String field; it is parcelled last, as a typed list, so each element is written
     * and read through ShareGoodsInfoBean's own Parcelable methods.
     */
    private ArrayList<ShareGoodsInfoBean> good;


    /**
     * The only declared constructor, so in the code shown every instance is built from a Parcel
     * laid out by writeToParcel.
     */
    protected ShareGoodsBean(Parcel in) {
        id = in.readString();
        user_id = in.readString();
        price = in.readString();
        type = in.readString();
        status = in.readString();
        good_ids = in.readString();
        num = in.readString();
        title = in.readString();
        end_time = in.readString();
        time_slot = in.readString();
        merchant_id = in.readString();
        remark = in.readString();
        surplus_num = in.readString();
        img = in.readString();
        buy_num = in.readString();
        lat = in.readString();
        lng = in.readString();
        shop_name = in.readString();
        address = in.readString();
        distance = in.readString();
        is_join = in.readString();
        guest_money = in.readString();
        money = in.readString();
        total_money = in.readString();
        floor_price = in.readString();
        // createTypedArrayList reads the count written by writeTypedList and rebuilds each element
        // with ShareGoodsInfoBean.CREATOR; a null list written on the other side comes back as
        // null, not as an empty list.
        good = in.createTypedArrayList(ShareGoodsInfoBean.CREATOR);
    }

    /**
     * Android finds this field by name when rebuilding the object; newArray only allocates,
     * leaving every slot null.
     */
    public static final Creator<ShareGoodsBean> CREATOR = new Creator<ShareGoodsBean>() {
        @Override
        public ShareGoodsBean createFromParcel(Parcel in) {
            return new ShareGoodsBean(in);
        }

        @Override
        public ShareGoodsBean[] newArray(int size) {
            return new ShareGoodsBean[size];
        }
    };

    public String getAddress() {
        return address;
    }

    public String getBuy_num() {
        return buy_num;
    }

    public String getDistance() {
        return distance;
    }

    public String getEnd_time() {
        return end_time;
    }

    public String getFloor_price() {
        return floor_price;
    }

    /**
     * Returns the stored list itself rather than a copy, so adding or removing items through it
     * changes this object, and it may be null.
     */
    public ArrayList<ShareGoodsInfoBean> getGood() {
        return good;
    }

    public String getGood_ids() {
        return good_ids;
    }

    public String getGuest_money() {
        return guest_money;
    }

    public String getId() {
        return id;
    }

    public String getImg() {
        return img;
    }

    public String getIs_join() {
        return is_join;
    }

    public String getLat() {
        return lat;
    }

    public String getLng() {
        return lng;
    }

    public String getMerchant_id() {
        return merchant_id;
    }

    public String getMoney() {
        return money;
    }

    public String getNum() {
        return num;
    }

    public String getPrice() {
        return price;
    }

    public String getRemark() {
        return remark;
    }

    public String getShop_name() {
        return shop_name;
    }

    public String getStatus() {
        return status;
    }

    public String getSurplus_num() {
        return surplus_num;
    }

    public String getTime_slot() {
        return time_slot;
    }

    public String getTitle() {
        return title;
    }

    public String getTotal_money() {
        return total_money;
    }

    public String getType() {
        return type;
    }

    public String getUser_id() {
        return user_id;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setBuy_num(String buy_num) {
        this.buy_num = buy_num;
    }

    public void setDistance(String distance) {
        this.distance = distance;
    }

    public void setEnd_time(String end_time) {
        this.end_time = end_time;
    }

    public void setFloor_price(String floor_price) {
        this.floor_price = floor_price;
    }

    /**
     * Keeps the caller's list by reference; later changes to that list are seen here and in the
     * next writeToParcel.
     */
    public void setGood(ArrayList<ShareGoodsInfoBean> good) {
        this.good = good;
    }

    public void setGood_ids(String good_ids) {
        this.good_ids = good_ids;
    }

    public void setGuest_money(String guest_money) {
        this.guest_money = guest_money;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public void setIs_join(String is_join) {
        this.is_join = is_join;
    }

    public void setLat(String lat) {
        this.lat = lat;
    }

    public void setLng(String lng) {
        this.lng = lng;
    }

    public void setMerchant_id(String merchant_id) {
        this.merchant_id = merchant_id;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public void setNum(String num) {
        this.num = num;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setShop_name(String shop_name) {
        this.shop_name = shop_name;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setSurplus_num(String surplus_num) {
        this.surplus_num = surplus_num;
    }

    public void setTime_slot(String time_slot) {
        this.time_slot = time_slot;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTotal_money(String total_money) {
        this.total_money = total_money;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    /**
     * Builds a readable dump for logs; the good list is printed through ArrayList.toString, which
     * calls each ShareGoodsInfoBean's toString in turn.
     */
    @Override
    public String toString() {
        return "ShareGoodsBean{" +
                "id='" + id + '\'' +
                ", user_id='" + user_id + '\'' +
                ", price='" + price + '\'' +
                ", type='" + type + '\'' +
                ", status='" + status + '\'' +
                ", good_ids='" + good_ids + '\'' +
                ", num='" + num + '\'' +
                ", title='" + title + '\'' +
                ", end_time='" + end_time + '\'' +
                ", time_slot='" + time_slot + '\'' +
                ", merchant_id='" + merchant_id + '\'' +
                ", remark='" + remark + '\'' +
                ", surplus_num='" + surplus_num + '\'' +
                ", img='" + img + '\'' +
                ", buy_num='" + buy_num + '\'' +
                ", lat='" + lat + '\'' +
                ", lng='" + lng + '\'' +
                ", shop_name='" + shop_name + '\'' +
                ", address='" + address + '\'' +
                ", distance='" + distance + '\'' +
                ", is_join='" + is_join + '\'' +
                ", guest_money='" + guest_money + '\'' +
                ", money='" + money + '\'' +
                ", total_money='" + total_money + '\'' +
                ", floor_price='" + floor_price + '\'' +
                ", good=" + good +
                '}';
    }

    /**
     * Returns 0 because no file descriptors are written, only strings and nested beans of the same
     * kind.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The flags argument i is not used; the order of writes below is the contract the Parcel
     * constructor depends on.
     */
    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(id);
        parcel.writeString(user_id);
        parcel.writeString(price);
        parcel.writeString(type);
        parcel.writeString(status);
        parcel.writeString(good_ids);
        parcel.writeString(num);
        parcel.writeString(title);
        parcel.writeString(end_time);
        parcel.writeString(time_slot);
        parcel.writeString(merchant_id);
        parcel.writeString(remark);
        parcel.writeString(surplus_num);
        parcel.writeString(img);
        parcel.writeString(buy_num);
        parcel.writeString(lat);
        parcel.writeString(lng);
        parcel.writeString(shop_name);
        parcel.writeString(address);
        parcel.writeString(distance);
        parcel.writeString(is_join);
        parcel.writeString(guest_money);
        parcel.writeString(money);
        parcel.writeString(total_money);
        // floor_price is the last String written, so the typed list that follows must stay after
        // it to match the read order in the constructor.
        parcel.writeString(floor_price);
        // Writes the element count and then each item, or a null marker when good is null, which
        // createTypedArrayList turns back into null.
        parcel.writeTypedList(good);
    }
}
