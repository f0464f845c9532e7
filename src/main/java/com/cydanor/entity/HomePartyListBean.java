package com.cydanor.entity;

import java.util.List;

public class HomePartyListBean {

    public static class ListBean {
        private String distance;
        private String live_currency;
        private String cover;
        private int status;
        private String type;
        private String room_no;
        private String title;
        private int watch_total;

        public String getDistance() {
            return distance;
        }

        public String getLive_currency() {
            return live_currency;
        }

        public String getCover() {
            return cover;
        }

        public int getStatus() {
            return status;
        }

        public String getType() {
            return type;
        }

        public String getRoom_no() {
            return room_no;
        }

        public String getTitle() {
            return title;
        }

        public int getWatch_total() {
            return watch_total;
        }
    }

    public static class PageBean {
        private List<ListBean> data;
        private int last_page;
        private int current_page;

        public List<ListBean> getData() {
            return data;
        }

        public int getLast_page() {
            return last_page;
        }

        public int getCurrent_page() {
            return current_page;
        }
    }
}
