package com.cydanor.entity;

public class BusinessListBody {
    private String memberId;
    private String token;
    private String phone;

    public BusinessListBody(String memberId, String token, String phone) {
        this.memberId = memberId;
        this.token = token;
        this.phone = phone;
    }
}
