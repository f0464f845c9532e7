package com.cydanor.entity;

public class DeleteMemberRequestBody {
    private String token;
    private String id;

    public void setToken(String token) {
        this.token = token;
    }

    public void setId(String id) {
        this.id = id;
    }
}
