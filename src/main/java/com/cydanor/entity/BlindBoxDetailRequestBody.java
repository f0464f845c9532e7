package com.cydanor.entity;

public class BlindBoxDetailRequestBody {
    private String token;

    public BlindBoxDetailRequestBody(String token) {
        this.token = token;
    }
}
