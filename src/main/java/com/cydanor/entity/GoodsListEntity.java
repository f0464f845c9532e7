package com.cydanor.entity;

import java.util.List;

public class GoodsListEntity {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String minAmount;
        private String title;
        private String id;
        private String userId;
        private String username;
        private String cover;

        public String getMinAmount() {
            return minAmount;
        }

        public String getTitle() {
            return title;
        }

        public String getId() {
            return id;
        }

        public String getUserId() {
            return userId;
        }

        public String getUsername() {
            return username;
        }

        public String getCover() {
            return cover;
        }
    }
}
