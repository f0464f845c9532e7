package com.cydanor.ui.lala.entity;

import java.util.List;

public class LalaListBean {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String distance;
        private String avatar;
        private String laraImg;
        private String id;
        private String cityName;
        private String amount;
        private String username;
        private String level;

        public String getDistance() {
            return distance;
        }

        public String getAvatar() {
            return avatar;
        }

        public String getLaraImg() {
            return laraImg;
        }

        public String getId() {
            return id;
        }

        public String getCityName() {
            return cityName;
        }

        public String getAmount() {
            return amount;
        }

        public String getUsername() {
            return username;
        }

        public String getLevel() {
            return level;
        }
    }
}
