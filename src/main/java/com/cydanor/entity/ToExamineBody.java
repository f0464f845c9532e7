package com.cydanor.entity;

public class ToExamineBody {
    private String token;
    private String id;
    private String status;

    public ToExamineBody(String token, String id, String status) {
        this.token = token;
        this.id = id;
        this.status = status;
    }
}
