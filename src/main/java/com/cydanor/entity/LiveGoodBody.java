package com.cydanor.entity;

public class LiveGoodBody {
    private String token;
    private String userId;

    public LiveGoodBody(String token, String userId) {
        this.token = token;
        this.userId = userId;
    }
}
