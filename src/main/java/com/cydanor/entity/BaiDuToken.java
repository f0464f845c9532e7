package com.cydanor.entity;

/**
 * Reply of the text-censor service's token step: the access token and its lifetime in seconds.
 */
public class BaiDuToken {
    private String access_token;
    private long expires_in;

    public String getAccess_token() {
        return access_token;
    }

    public long getExpires_in() {
        return expires_in;
    }
}
