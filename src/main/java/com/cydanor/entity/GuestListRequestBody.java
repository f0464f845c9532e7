package com.cydanor.entity;

public class GuestListRequestBody {
    private String token;
    private String shopId;
    private String genderFilter;
    private String latitude;
    private String longitude;

    public GuestListRequestBody(String token, String shopId, String genderFilter, String latitude, String longitude) {
        this.token = token;
        this.shopId = shopId;
        this.genderFilter = genderFilter;
        this.latitude = latitude;
        this.longitude = longitude;
    }
}
