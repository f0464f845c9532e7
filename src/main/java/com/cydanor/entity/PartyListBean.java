/*
 * Wraps a list of entries of fourteen read-only strings; the fields are private with no setters or
 * constructor, so they stay null unless filled by reflection.
 */
package com.cydanor.entity;

import java.util.List;

public class PartyListBean {
    /**
     * getData returns null when the list was never filled, so check it before iterating.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String id;
        private String room_no;
        /**
         * live_currency is a String, so any arithmetic on it needs the caller to parse it first.
         */
        private String live_currency;
        private String user_name;
        private String title;
        private String user_id;
        private String cover;
        private String avatar;
        private String shop_name;
        private String address;
        /**
         * distance, sales_volume and watch_total are Strings, while OnlineChorusResponse keeps
         * watch_total as an int, so code shared between the two must convert.
         */
        private String distance;
        private String sales_volume;
        private String list_img;
        private String watch_total;

        public String getId() {
            return id;
        }

        public String getRoom_no() {
            return room_no;
        }

        public String getLive_currency() {
            return live_currency;
        }

        public String getUser_name() {
            return user_name;
        }

        public String getTitle() {
            return title;
        }

        public String getUser_id() {
            return user_id;
        }

        public String getCover() {
            return cover;
        }

        public String getAvatar() {
            return avatar;
        }

        public String getShop_name() {
            return shop_name;
        }

        public String getAddress() {
            return address;
        }

        public String getDistance() {
            return distance;
        }

        public String getSales_volume() {
            return sales_volume;
        }

        public String getList_img() {
            return list_img;
        }

        public String getWatch_total() {
            return watch_total;
        }
    }
}
