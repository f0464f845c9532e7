package com.cydanor.entity;

public class MyBoxOrderRequestBody {
    private String userId;
    private String page;

    public MyBoxOrderRequestBody(String userId, String page) {
        this.userId = userId;
        this.page = page;
    }
}
