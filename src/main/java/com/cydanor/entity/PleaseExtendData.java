package com.cydanor.entity;

public class PleaseExtendData {
    private String id;
    private String status;
    private String avatar;
    private String username;

    public String getId() {
        return id;
    }

    public String getStatus() {
        return status;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getUsername() {
        return username;
    }
}
