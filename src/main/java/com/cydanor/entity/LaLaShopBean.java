/*
 * Keeps a user id, a shop name and a selection flag, read and written through plain accessors.
 */
package com.cydanor.entity;

/**
 * Unlike LaLaBusiness, it does not implement Serializable, so it cannot go through Java
 * serialization.
 */
public class LaLaShopBean {
    /**
     * user_id : 2792
     * shop_name :
     */

    private String user_id;
    private String shop_name;
    /**
     * Not among the sample keys. It starts false and changes only through setSelected.
     */
    private boolean isSelected;

    public String getShop_name() {
        return shop_name;
    }

    public String getUser_id() {
        return user_id;
    }

    public boolean isSelected() {
        return isSelected;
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

    @Override
    public String toString() {
        return "LaLaShopBean{" +
                "user_id='" + user_id + '\'' +
                ", shop_name='" + shop_name + '\'' +
                ", isSelected=" + isSelected +
                '}';
    }
}
