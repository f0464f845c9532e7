package com.cydanor.entity;

public class WeBean {
    private String openid;
    private String accessToken;
    private String refreshToken;

    public String getOpenid() {
        return openid;
    }

    public String getAccessToken() {
        return accessToken;
    }

    public String getRefreshToken() {
        return refreshToken;
    }
}
