/*
 * Holds a shop's profile under data: avatar, shop image, shop name and telephone, each a string
 * with a plain getter and setter.
 */
package com.cydanor.entity;

import java.io.Serializable;
import java.util.List;

/**
 * Bean of the merchant/agent screens' responses: the fields that the callers read, named as the JSON names them.
 */
public class MerchantInfoBean implements Serializable {
    /**
     * Null until set, so callers of getData() must check for null before reaching the nested
     * fields.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean implements Serializable {
        private String avatar;
        /**
         * shop_img is a single string here, whereas MerchantDetailBean keeps shop_img as a list of
         * id and image pairs, so the two cannot be swapped.
         */
        private String shop_img;
        private String shop_name;
        private String telephone;

        public String getAvatar() {
            return avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public String getShop_img() {
            return shop_img;
        }

        public void setShop_img(String shop_img) {
            this.shop_img = shop_img;
        }

        public String getShop_name() {
            return shop_name;
        }

        public void setShop_name(String shop_name) {
            this.shop_name = shop_name;
        }

        public String getTelephone() {
            return telephone;
        }

        public void setTelephone(String telephone) {
            this.telephone = telephone;
        }
    }
}
