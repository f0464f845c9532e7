package com.cydanor.entity;

public class RankData {
    private String rank;
    private String avatar;
    private String username;

    public String getRank() {
        return rank;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getUsername() {
        return username;
    }
}
