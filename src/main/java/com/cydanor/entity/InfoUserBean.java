package com.cydanor.entity;

public class InfoUserBean {
    private int status;
    private String userId;
    private String prize;
    private String userName;

    public int getStatus() {
        return status;
    }

    public String getUserId() {
        return userId;
    }

    public String getPrize() {
        return prize;
    }

    public String getUserName() {
        return userName;
    }
}
