/*
 * The outer class has no fields. Its nested DataBean is a mutable record of one user entry: a
 * select value, id, avatar and username, each public with a getter and setter.
 */
package com.cydanor.entity;

public class ShareAttentionBean {

    public static class DataBean {
        /**
         * A String, not a boolean, so any test of it must compare text and handle null.
         */
        public String select;
        public String id;
        public String avatar;
        public String username;

        public String getSelect() {
            return select;
        }

        public void setSelect(String select) {
            this.select = select;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getAvatar() {
            return avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public String getUsername() {
            return username;
        }

        public void setUsername(String username) {
            this.username = username;
        }
    }
}
