/*
 * Write-only request body: five public string fields filled through setters. There are no getters,
 * so reading back is by direct field access.
 */
package com.cydanor.entity;

public class ShareGoodBody {
    public String token;
    public String user_id;
    public String id;
    /**
     * Latitude and longitude are held as strings. No format or range is checked here.
     */
    public String lat;
    public String lng;

    public void setToken(String token) {
        this.token = token;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setLat(String lat) {
        this.lat = lat;
    }

    public void setLng(String lng) {
        this.lng = lng;
    }
}
