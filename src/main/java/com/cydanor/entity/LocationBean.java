package com.cydanor.entity;

public class LocationBean {
    private String longitude;
    private String latitude;
    private String province;
    private String city;

    public String getLongitude() {
        return longitude;
    }

    public String getLatitude() {
        return latitude;
    }

    public String getProvince() {
        return province;
    }

    public String getCity() {
        return city;
    }
}
