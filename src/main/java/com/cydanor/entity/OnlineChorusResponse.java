package com.cydanor.entity;

public class OnlineChorusResponse {
    private String list;

    public String getList() {
        return list;
    }

    public static class ListBean {
        private String avatar;
        private String distance;
        private String username;
        private String sex;
        private String category;
        private String title;
        private int type;
        private int in_chorus;
        public int follow;
        private String user_id;
        private int watch_total;

        public String getAvatar() {
            return avatar;
        }

        public String getDistance() {
            return distance;
        }

        public String getUsername() {
            return username;
        }

        public String getSex() {
            return sex;
        }

        public String getCategory() {
            return category;
        }

        public String getTitle() {
            return title;
        }

        public int getType() {
            return type;
        }

        public int getIn_chorus() {
            return in_chorus;
        }

        public int getFollow() {
            return follow;
        }

        public void setFollow(int follow) {
            this.follow = follow;
        }

        public String getUser_id() {
            return user_id;
        }

        public int getWatch_total() {
            return watch_total;
        }
    }
}
