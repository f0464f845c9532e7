/*
 * Request body for the guest list: a token, a shop id, a gender filter and two coordinates. The
 * constructor sets all of them once into public string fields.
 */
package com.cydanor.entity;

public class GuestListRequestBody {
    public String token;
    public String shopId;
    public String genderFilter;
    public String latitude;
    public String longitude;

    public GuestListRequestBody(String token, String shopId, String genderFilter, String latitude, String longitude) {
        this.token = token;
        this.shopId = shopId;
        this.genderFilter = genderFilter;
        this.latitude = latitude;
        this.longitude = longitude;
    }
}
