/*
 * Read-only home member entry with an id, avatar, distance, city, username and count, all as
 * strings. It has no setters, so values come only from reflection-based filling.
 */
package com.cydanor.entity;

public class HomeMemberBean {
    private String id;
    private String avatar;
    private String distance;
    private String city;
    private String username;
    private String num;

    public String getId() {
        return id;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getDistance() {
        return distance;
    }

    public String getCity() {
        return city;
    }

    public String getUsername() {
        return username;
    }

    public String getNum() {
        return num;
    }
}
