package com.cydanor.entity;

import java.util.List;

public class HomePartyListBean {

    public static class ListBean {
        private String distance;
        private String title;
        private String type;
        private String live_currency;
        private String room_no;
        private int status;
        private int watch_total;
        private String cover;

        public String getDistance() {
            return distance;
        }

        public String getTitle() {
            return title;
        }

        public String getType() {
            return type;
        }

        public String getLive_currency() {
            return live_currency;
        }

        public String getRoom_no() {
            return room_no;
        }

        public int getStatus() {
            return status;
        }

        public int getWatch_total() {
            return watch_total;
        }

        public String getCover() {
            return cover;
        }
    }

    public static class PageBean {
        private int current_page;
        private int last_page;
        private List<ListBean> data;

        public int getCurrent_page() {
            return current_page;
        }

        public int getLast_page() {
            return last_page;
        }

        public List<ListBean> getData() {
            return data;
        }
    }
}
