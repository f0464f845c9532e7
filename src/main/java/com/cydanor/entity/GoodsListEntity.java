package com.cydanor.entity;

import java.util.List;

public class GoodsListEntity {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String id;
        private String cover;
        private String userId;
        private String username;
        private String title;
        private String minAmount;

        public String getId() {
            return id;
        }

        public String getCover() {
            return cover;
        }

        public String getUserId() {
            return userId;
        }

        public String getUsername() {
            return username;
        }

        public String getTitle() {
            return title;
        }

        public String getMinAmount() {
            return minAmount;
        }
    }
}
