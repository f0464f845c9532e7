package com.cydanor.entity;

public class HomeMemberBean {
    private String avatar;
    private String distance;
    private String num;
    private String username;
    private String city;
    private String id;

    public String getAvatar() {
        return avatar;
    }

    public String getDistance() {
        return distance;
    }

    public String getNum() {
        return num;
    }

    public String getUsername() {
        return username;
    }

    public String getCity() {
        return city;
    }

    public String getId() {
        return id;
    }
}
