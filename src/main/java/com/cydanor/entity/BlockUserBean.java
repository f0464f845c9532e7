package com.cydanor.entity;

public class BlockUserBean {
    private String username;
    private String avatar;
    private String user_id;

    public String getUsername() {
        return username;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getUser_id() {
        return user_id;
    }
}
