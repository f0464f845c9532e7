package com.cydanor.entity;

public class InfoUserBean {
    private String userName;
    private String userId;
    private int status;
    private String prize;

    public String getUserName() {
        return userName;
    }

    public String getUserId() {
        return userId;
    }

    public int getStatus() {
        return status;
    }

    public String getPrize() {
        return prize;
    }
}
