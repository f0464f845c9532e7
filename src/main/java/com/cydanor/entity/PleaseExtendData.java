package com.cydanor.entity;

public class PleaseExtendData {
    private String avatar;
    private String id;
    private String username;
    private String status;

    public String getAvatar() {
        return avatar;
    }

    public String getId() {
        return id;
    }

    public String getUsername() {
        return username;
    }

    public String getStatus() {
        return status;
    }
}
