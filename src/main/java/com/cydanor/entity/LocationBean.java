package com.cydanor.entity;

public class LocationBean {
    private String province;
    private String latitude;
    private String city;
    private String longitude;

    public String getProvince() {
        return province;
    }

    public String getLatitude() {
        return latitude;
    }

    public String getCity() {
        return city;
    }

    public String getLongitude() {
        return longitude;
    }
}
