package com.cydanor.entity;

public class ShareGoodBody {
    private String lng;
    private String id;
    private String user_id;
    private String token;
    private String lat;

    public void setLng(String lng) {
        this.lng = lng;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setLat(String lat) {
        this.lat = lat;
    }
}
