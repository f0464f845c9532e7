/*
 * A request body for a paged, location-based list query: token, longitude, latitude, sex, shop
 * type and page number.
 */
package com.cydanor.entity;

public class HomeIndexBody {
    private String token;//用户token
    /**
     * Coordinates are sent as strings with no range check here, so they must be formatted before
     * they are set.
     */
    private String lng;//经度
    private String lat;//纬度
    private String sex;//性别   刷出异性用户    商家列表只刷出了异性
    private String shop_type;//商家类型
    /**
     * page is an int that stays 0 until setPage is called, so a body built without it carries page
     * 0.
     */
    private int page;//当前页

    public String getLat() {
        return lat;
    }

    public String getLng() {
        return lng;
    }

    public int getPage() {
        return page;
    }

    public String getSex() {
        return sex;
    }

    public String getShop_type() {
        return shop_type;
    }

    public String getToken() {
        return token;
    }

    public void setLat(String lat) {
        this.lat = lat;
    }

    public void setLng(String lng) {
        this.lng = lng;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public void setShop_type(String shop_type) {
        this.shop_type = shop_type;
    }

    public void setToken(String token) {
        this.token = token;
    }

    /**
     * Prints page without quotes and every string field in single quotes.
     */
    @Override
    public String toString() {
        return "HomeIndexBody{" +
                "token='" + token + '\'' +
                ", lng='" + lng + '\'' +
                ", lat='" + lat + '\'' +
                ", sex='" + sex + '\'' +
                ", shop_type='" + shop_type + '\'' +
                ", page=" + page +
                '}';
    }
}
