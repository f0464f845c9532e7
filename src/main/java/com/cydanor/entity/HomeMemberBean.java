package com.cydanor.entity;

public class HomeMemberBean {
    private String num;
    private String distance;
    private String avatar;
    private String id;
    private String username;
    private String city;

    public String getNum() {
        return num;
    }

    public String getDistance() {
        return distance;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getId() {
        return id;
    }

    public String getUsername() {
        return username;
    }

    public String getCity() {
        return city;
    }
}
