package com.cydanor.entity;

public class UploadPictureParam {
    private String token;
    private String url;

    public void setToken(String token) {
        this.token = token;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
