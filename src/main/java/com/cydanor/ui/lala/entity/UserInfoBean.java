package com.cydanor.ui.lala.entity;

public class UserInfoBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String avatar;
        private String money;
        private String autograph;
        private String username;
        private String sex;
        private String level;
        private String fans;
        private String islikes;
        private String order_status;
        public String is_block;
        private String user_type;
        private String follow;
        private String ID;
        private String city;
        private String duration;

        public String getAvatar() {
            return avatar;
        }

        public String getMoney() {
            return money;
        }

        public String getAutograph() {
            return autograph;
        }

        public String getUsername() {
            return username;
        }

        public String getSex() {
            return sex;
        }

        public String getLevel() {
            return level;
        }

        public String getFans() {
            return fans;
        }

        public String getIslikes() {
            return islikes;
        }

        public String getOrder_status() {
            return order_status;
        }

        public String getIs_block() {
            return is_block;
        }

        public void setIs_block(String is_block) {
            this.is_block = is_block;
        }

        public String getUser_type() {
            return user_type;
        }

        public String getFollow() {
            return follow;
        }

        public String getID() {
            return ID;
        }

        public String getCity() {
            return city;
        }

        public String getDuration() {
            return duration;
        }
    }
}
