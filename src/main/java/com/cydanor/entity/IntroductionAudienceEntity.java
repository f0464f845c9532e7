package com.cydanor.entity;

import java.util.List;

public class IntroductionAudienceEntity {
    private String room_id;
    private String user_id;
    private List<UsersBean> users;

    public void setRoom_id(String room_id) {
        this.room_id = room_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public List<UsersBean> getUsers() {
        return users;
    }

    public void setUsers(List<UsersBean> users) {
        this.users = users;
    }

    public static class UsersBean {
        private String username;
        private int status;
        private String user_id;

        public UsersBean(int user_id, String username, int status) {
            this.user_id = String.valueOf(user_id);
            this.username = username;
            this.status = status;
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

        public String getUser_id() {
            return user_id;
        }
    }
}
