/*
 * Carries one merchant entry from the server: an id, avatar, shop name, distance text and an int
 * status, with plain getters and setters and a toString for logging.
 */
package com.cydanor.entity;

/**
 * 开启商家 响应实体类
 */

public class BusinessData {


    /**
     * id : 1148760783956598
     * shop_name : 用户shop1147382173111277
     * distance : 2小时/3公里
     * status : 1
     */

    private String id;
    private String avatar;
    /**
     * The underscored field name matches the shop_name key in the sample above.
     */
    private String shop_name;
    /**
     * This is free text rather than a number. The sample puts a time and a distance in one string,
     * so no arithmetic is done on it.
     */
    private String distance;
    private int status;

    public String getAvatar() {
        return avatar;
    }

    public String getDistance() {
        return distance;
    }

    public String getId() {
        return id;
    }

    public String getShop_name() {
        return shop_name;
    }

    public int getStatus() {
        return status;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setDistance(String distance) {
        this.distance = distance;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setShop_name(String shop_name) {
        this.shop_name = shop_name;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    @Override
    public String toString() {
        return "BusinessData{" +
                "id='" + id + '\'' +
                ", avatar='" + avatar + '\'' +
                ", shop_name='" + shop_name + '\'' +
                ", distance='" + distance + '\'' +
                ", status=" + status +
                '}';
    }
}
