package com.cydanor.entity;

public class OnlineChorusResponse {
    private String list;

    public String getList() {
        return list;
    }

    public static class ListBean {
        private String title;
        private String avatar;
        private String distance;
        private int in_chorus;
        private String user_id;
        private int follow;
        private int type;
        private String category;
        private String username;
        private String watch_total;
        private String sex;

        public String getTitle() {
            return title;
        }

        public String getAvatar() {
            return avatar;
        }

        public String getDistance() {
            return distance;
        }

        public int getIn_chorus() {
            return in_chorus;
        }

        public String getUser_id() {
            return user_id;
        }

        public int getFollow() {
            return follow;
        }

        public void setFollow(int follow) {
            this.follow = follow;
        }

        public int getType() {
            return type;
        }

        public String getCategory() {
            return category;
        }

        public String getUsername() {
            return username;
        }

        public String getWatch_total() {
            return watch_total;
        }

        public String getSex() {
            return sex;
        }
    }
}
