package com.cydanor.entity;

public class BoxDetailRequestBody {
    private String userId;
    private String boxId;

    public BoxDetailRequestBody(String userId, String boxId) {
        this.userId = userId;
        this.boxId = boxId;
    }
}
