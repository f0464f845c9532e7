package com.cydanor.entity;

public class WriteOffRequestBody {
    private String userId;
    private String id;

    public WriteOffRequestBody(String userId, String id) {
        this.userId = userId;
        this.id = id;
    }
}
