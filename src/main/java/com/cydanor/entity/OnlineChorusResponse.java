/*
 * Wraps a list of entries whose fields are read-only, except follow, which is public and has a
 * setter so a caller can change it after the data is loaded. The private fields have no setters or
 * constructor, so only reflection can fill them, and until then each reads as null or 0.
 */
package com.cydanor.entity;

import java.util.List;

public class OnlineChorusResponse {
    /**
     * Null rather than empty when never filled, so callers must check it before iterating.
     */
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {
        private int watch_total;
        private String user_id;
        private String avatar;
        private String sex;
        private String category;
        private String username;
        private String title;
        private String distance;
        private int type;
        /**
         * The one value a caller can update in place, either through setFollow or by writing the
         * public field directly.
         */
        public int follow;
        private int in_chorus;

        public int getWatch_total() {
            return watch_total;
        }

        public String getUser_id() {
            return user_id;
        }

        public String getAvatar() {
            return avatar;
        }

        public String getSex() {
            return sex;
        }

        public String getCategory() {
            return category;
        }

        public String getUsername() {
            return username;
        }

        public String getTitle() {
            return title;
        }

        public String getDistance() {
            return distance;
        }

        public int getType() {
            return type;
        }

        public int getFollow() {
            return follow;
        }

        public void setFollow(int follow) {
            this.follow = follow;
        }

        public int getIn_chorus() {
            return in_chorus;
        }
    }
}
