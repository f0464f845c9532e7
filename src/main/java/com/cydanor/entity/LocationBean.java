/*
 * Read-only view of a place: city, province, and longitude and latitude kept as strings, so any
 * map use needs a numeric parse first.
 */
package com.cydanor.entity;

public class LocationBean {
    private String city;
    private String province;
    private String longitude;
    private String latitude;

    public String getCity() {
        return city;
    }

    public String getProvince() {
        return province;
    }

    public String getLongitude() {
        return longitude;
    }

    public String getLatitude() {
        return latitude;
    }
}
