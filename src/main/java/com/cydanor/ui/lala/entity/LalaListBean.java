/*
 * Response shape for the lala list. PublishLalaListCallback fills it with Gson only after
 * ResponseUtils.isSuccess passes, then hands getData() to the view's showList. Each entry keeps
 * every field, including distance, level and amount, as a String.
 */
package com.cydanor.ui.lala.entity;

import java.util.List;

public class LalaListBean {
    /**
     * Stays null when the JSON has no data key, and that null is passed on to showList.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String id;
        private String cityName;
        private String username;
        private String avatar;
        private String laraImg;
        private String distance;
        private String level;
        private String amount;

        public String getId() {
            return id;
        }

        public String getCityName() {
            return cityName;
        }

        public String getUsername() {
            return username;
        }

        public String getAvatar() {
            return avatar;
        }

        public String getLaraImg() {
            return laraImg;
        }

        public String getDistance() {
            return distance;
        }

        public String getLevel() {
            return level;
        }

        public String getAmount() {
            return amount;
        }
    }
}
