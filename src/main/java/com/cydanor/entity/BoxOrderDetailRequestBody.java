package com.cydanor.entity;

public class BoxOrderDetailRequestBody {
    private String token;
    private String id;

    public BoxOrderDetailRequestBody(String token, String id) {
        this.token = token;
        this.id = id;
    }
}
