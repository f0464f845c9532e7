/*
 * Holds a list of entries shaped like LalaListBean's, but with a likeData flag in place of amount.
 * Every other field is a String, so distance and level need parsing before any numeric use.
 */
package com.cydanor.ui.lala.entity;

import java.util.List;

public class LalaNearBean {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        /**
         * This is a primitive, so it reads false when never set. Callers cannot tell a missing
         * flag from a false one.
         */
        private boolean likeData;
        private String id;
        private String cityName;
        private String username;
        private String laraImg;
        private String avatar;
        private String distance;
        private String level;

        public boolean isLikeData() {
            return likeData;
        }

        public String getId() {
            return id;
        }

        public String getCityName() {
            return cityName;
        }

        public String getUsername() {
            return username;
        }

        public String getLaraImg() {
            return laraImg;
        }

        public String getAvatar() {
            return avatar;
        }

        public String getDistance() {
            return distance;
        }

        public String getLevel() {
            return level;
        }
    }
}
