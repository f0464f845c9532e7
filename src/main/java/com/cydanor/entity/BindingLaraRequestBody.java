package com.cydanor.entity;

public class BindingLaraRequestBody {
    private String token;
    private String user_id;
    private String type;

    public BindingLaraRequestBody(String token, String user_id, String type) {
        this.token = token;
        this.user_id = user_id;
        this.type = type;
    }
}
