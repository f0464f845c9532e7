package com.cydanor.entity;

public class BusinessInfoBody {
    private String token;
    private String businessId;

    public BusinessInfoBody(String token, String businessId) {
        this.token = token;
        this.businessId = businessId;
    }
}
