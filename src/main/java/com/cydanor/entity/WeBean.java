/*
 * Read-only holder of an accessToken, openid and refreshToken. There are no setters, so these
 * fields are filled only by reflection.
 */
package com.cydanor.entity;

public class WeBean {
    private String accessToken;
    private String openid;
    private String refreshToken;

    public String getAccessToken() {
        return accessToken;
    }

    public String getOpenid() {
        return openid;
    }

    public String getRefreshToken() {
        return refreshToken;
    }
}
