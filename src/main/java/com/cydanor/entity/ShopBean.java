/*
 * Read-only reply for a shop page: extras carries the shop's image, username, sale and telephone,
 * and data is a list of entries with cover, minAmount, title and id. With no setters or
 * constructors, both parts are filled only by reflection, and either stays null when the source
 * omits it.
 */
package com.cydanor.entity;

import java.util.List;

public class ShopBean {
    private ExtrasBean extras;
    private List<DataBean> data;

    public ExtrasBean getExtras() {
        return extras;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String cover;
        /**
         * minAmount is text, so any numeric comparison or arithmetic on it needs parsing by the
         * caller.
         */
        private String minAmount;
        private String title;
        private String id;

        public String getCover() {
            return cover;
        }

        public String getMinAmount() {
            return minAmount;
        }

        public String getTitle() {
            return title;
        }

        public String getId() {
            return id;
        }
    }

    public static class ExtrasBean {
        private String shopImg;
        private String username;
        /**
         * sale is a String, so any figure it holds must be parsed before use.
         */
        private String sale;
        private String telephone;

        public String getShopImg() {
            return shopImg;
        }

        public String getUsername() {
            return username;
        }

        public String getSale() {
            return sale;
        }

        public String getTelephone() {
            return telephone;
        }
    }
}
