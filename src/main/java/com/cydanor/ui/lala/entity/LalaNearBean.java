package com.cydanor.ui.lala.entity;

import java.util.List;

public class LalaNearBean {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String distance;
        private String laraImg;
        private String id;
        private boolean likeData;
        private String avatar;
        private String cityName;
        private String username;
        private String level;

        public String getDistance() {
            return distance;
        }

        public String getLaraImg() {
            return laraImg;
        }

        public String getId() {
            return id;
        }

        public boolean isLikeData() {
            return likeData;
        }

        public String getAvatar() {
            return avatar;
        }

        public String getCityName() {
            return cityName;
        }

        public String getUsername() {
            return username;
        }

        public String getLevel() {
            return level;
        }
    }
}
