/*
 * Request body whose token, latitude, longitude and time are set together by the constructor.
 * Coordinates and time are held as strings and are not checked.
 */
package com.cydanor.entity;

public class TripTimeBody {
    public String token;
    public String latitude;
    public String longitude;
    public String time;

    public TripTimeBody(String token, String latitude, String longitude, String time) {
        this.token = token;
        this.latitude = latitude;
        this.longitude = longitude;
        this.time = time;
    }
}
