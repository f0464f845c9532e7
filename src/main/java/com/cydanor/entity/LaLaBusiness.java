/*
 * Describes one user entry with an id, avatar, shop name, mobile and user name, plus a selection
 * flag. The text fields follow the reply's keys, and the flag changes only through setSelected.
 */
package com.cydanor.entity;

import java.io.Serializable;

/**
 * Serializable, so the whole record, flag included, can go through Java serialization. All of its
 * fields are Strings or a boolean.
 */
public class LaLaBusiness implements Serializable {

    /**
     * user_id : 2792
     * shop_name :
     * mobile :
     * user_name : 啊啊啊
     */

    private String user_id;
    private String avatar;
    private String shop_name;
    private String mobile;
    private String user_name;
    /**
     * Not among the sample keys, so it starts false. Because the field name begins with "is", its
     * accessors are isSelected and setSelected rather than isIsSelected.
     */
    private boolean isSelected;

    public String getAvatar() {
        return avatar;
    }

    public String getMobile() {
        return mobile;
    }

    public String getShop_name() {
        return shop_name;
    }

    public String getUser_id() {
        return user_id;
    }

    public String getUser_name() {
        return user_name;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public void setShop_name(String shop_name) {
        this.shop_name = shop_name;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public void setUser_name(String user_name) {
        this.user_name = user_name;
    }

    @Override
    public String toString() {
        return "LaLaBusiness{" +
                "user_id='" + user_id + '\'' +
                ", avatar='" + avatar + '\'' +
                ", shop_name='" + shop_name + '\'' +
                ", mobile='" + mobile + '\'' +
                ", user_name='" + user_name + '\'' +
                ", isSelected=" + isSelected +
                '}';
    }
}
