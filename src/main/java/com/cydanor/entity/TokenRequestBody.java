package com.cydanor.entity;

public class TokenRequestBody {
    private String token;

    public TokenRequestBody(String token) {
        this.token = token;
    }
}
