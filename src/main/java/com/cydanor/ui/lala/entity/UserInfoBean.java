/*
 * Read-only profile record under a data wrapper: name, city, avatar, counts, level, money, type
 * and status all arrive as strings, and only is_block can be changed after creation.
 */
package com.cydanor.ui.lala.entity;

public class UserInfoBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String username;
        private String city;
        /**
         * Unlike the other fields this one is public and has a setter, so code can change the
         * is_block value in place without fetching the profile again.
         */
        public String is_block;
        private String duration;
        private String avatar;
        private String sex;
        /**
         * The upper-case name is kept as is, so its getter is getID, not getId.
         */
        private String ID;
        private String autograph;
        /**
         * fans, follow, level and money are text, so parse them before comparing: as strings "10"
         * sorts before "9".
         */
        private String fans;
        private String follow;
        private String level;
        private String islikes;
        private String user_type;
        private String money;
        private String order_status;

        public String getUsername() {
            return username;
        }

        public String getCity() {
            return city;
        }

        public String getIs_block() {
            return is_block;
        }

        public void setIs_block(String is_block) {
            this.is_block = is_block;
        }

        public String getDuration() {
            return duration;
        }

        public String getAvatar() {
            return avatar;
        }

        public String getSex() {
            return sex;
        }

        public String getID() {
            return ID;
        }

        public String getAutograph() {
            return autograph;
        }

        public String getFans() {
            return fans;
        }

        public String getFollow() {
            return follow;
        }

        public String getLevel() {
            return level;
        }

        public String getIslikes() {
            return islikes;
        }

        public String getUser_type() {
            return user_type;
        }

        public String getMoney() {
            return money;
        }

        public String getOrder_status() {
            return order_status;
        }
    }
}
