/*
 * Holds a list of room users, each with a user name, a userId, an avatar and a separate id. id has
 * no setter and no constructor argument, so entries built through either constructor keep a null
 * id.
 */
package com.cydanor.entity;

import java.util.List;

public class RoomUserBean {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        public String username;
        public String userId;
        public String avatar;
        private String id;

        /**
         * Needed because the three-argument constructor would otherwise remove the implicit
         * no-argument one.
         */
        public DataBean() {
        }

        /**
         * The argument order is userId, avatar, username, which is not the field order. All three
         * are strings, so a swap still compiles.
         */
        public DataBean(String userId, String avatar, String username) {
            this.userId = userId;
            this.avatar = avatar;
            this.username = username;
        }

        public String getUsername() {
            return username;
        }

        public void setUsername(String username) {
            this.username = username;
        }

        public String getUserId() {
            return userId;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public String getAvatar() {
            return avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public String getId() {
            return id;
        }
    }
}
