/*
 * Mutable holder that pairs a room id and a user id with a list of audience members. Each member
 * is a UsersBean with an id, a name and an int status, and the status can be changed after
 * construction. Every field is public, so callers can use the accessors or the fields directly.
 */
package com.cydanor.entity;

import java.util.List;

public class IntroductionAudienceEntity {
    public List<UsersBean> users;
    public String room_id;
    public String user_id;

    public List<UsersBean> getUsers() {
        return users;
    }

    public void setUsers(List<UsersBean> users) {
        this.users = users;
    }

    public void setRoom_id(String room_id) {
        this.room_id = room_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public static class UsersBean {
        public String user_id;
        public String username;
        public int status;

        /**
         * Takes the id as an int and stores its decimal text, so 42 becomes "42" and getUser_id
         * returns a String.
         */
        public UsersBean(int user_id, String username, int status) {
            this.user_id = String.valueOf(user_id);
            this.username = username;
            this.status = status;
        }

        public String getUser_id() {
            return user_id;
        }

        public String getUsername() {
            return username;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }
    }
}
