package com.cydanor.entity;

public class GustListBody {
    private String token;
    private String userId;

    public GustListBody(String token, String userId) {
        this.token = token;
        this.userId = userId;
    }
}
