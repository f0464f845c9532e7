package com.cydanor.entity;

import java.util.List;

public class ShopBean {
    private List<DataBean> data;
    private ExtrasBean extras;

    public List<DataBean> getData() {
        return data;
    }

    public ExtrasBean getExtras() {
        return extras;
    }

    public static class DataBean {
        private String cover;
        private String id;
        private String title;
        private String minAmount;

        public String getCover() {
            return cover;
        }

        public String getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getMinAmount() {
            return minAmount;
        }
    }

    public static class ExtrasBean {
        private String username;
        private String telephone;
        private String sale;
        private String shopImg;

        public String getUsername() {
            return username;
        }

        public String getTelephone() {
            return telephone;
        }

        public String getSale() {
            return sale;
        }

        public String getShopImg() {
            return shopImg;
        }
    }
}
