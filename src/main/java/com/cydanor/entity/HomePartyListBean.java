/*
 * Types for a party list. The outer class holds no fields, so callers use its nested types by
 * qualified name. PageBean wraps one page of party entries together with the current and last page
 * numbers. ListBean is one entry with a title, watch total, cover, distance, live currency,
 * status, room number and type.
 */
package com.cydanor.entity;

import java.util.List;

public class HomePartyListBean {

    public static class ListBean {
        private String title;
        /**
         * watch_total and status are ints and read as 0 when never set, unlike the string fields,
         * which stay null.
         */
        private int watch_total;
        private String cover;
        private String distance;
        private String live_currency;
        private int status;
        private String room_no;
        private String type;

        public String getTitle() {
            return title;
        }

        public int getWatch_total() {
            return watch_total;
        }

        public String getCover() {
            return cover;
        }

        public String getDistance() {
            return distance;
        }

        public String getLive_currency() {
            return live_currency;
        }

        public int getStatus() {
            return status;
        }

        public String getRoom_no() {
            return room_no;
        }

        public String getType() {
            return type;
        }
    }

    public static class PageBean {
        /**
         * Both page numbers default to 0 when unset, so an empty response makes current_page equal
         * last_page.
         */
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
