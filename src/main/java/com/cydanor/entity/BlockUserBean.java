package com.cydanor.entity;

public class BlockUserBean {
    private String avatar;
    private String username;
    private String user_id;

    public String getAvatar() {
        return avatar;
    }

    public String getUsername() {
        return username;
    }

    public String getUser_id() {
        return user_id;
    }
}
