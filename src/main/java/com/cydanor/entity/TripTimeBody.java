package com.cydanor.entity;

public class TripTimeBody {
    private String token;
    private String latitude;
    private String longitude;
    private String time;

    public TripTimeBody(String token, String latitude, String longitude, String time) {
        this.token = token;
        this.latitude = latitude;
        this.longitude = longitude;
        this.time = time;
    }
}
