package com.cydanor.entity;

public class RankData {
    private String avatar;
    private String rank;
    private String username;

    public String getAvatar() {
        return avatar;
    }

    public String getRank() {
        return rank;
    }

    public String getUsername() {
        return username;
    }
}
