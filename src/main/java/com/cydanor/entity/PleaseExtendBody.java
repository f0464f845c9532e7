package com.cydanor.entity;

/**
 * Request body for a shop's guest requirement: the token and the shop id.
 */
public class PleaseExtendBody {
    private String token;
    private String shop_id;

    public PleaseExtendBody(String token, String shop_id) {
        this.token = token;
        this.shop_id = shop_id;
    }

    public String getToken() {
        return token;
    }

    public String getShop_id() {
        return shop_id;
    }
}
