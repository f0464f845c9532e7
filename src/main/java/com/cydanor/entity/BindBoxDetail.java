package com.cydanor.entity;

public class BindBoxDetail {
    private String id;
    private String username;
    private String status;
    private String create_time;
    private String name;
    private String gift_name;

    public String getId() {
        return id;
    }

    public String getUsername() {
        return username;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getCreate_time() {
        return create_time;
    }

    public String getName() {
        return name;
    }

    public String getGift_name() {
        return gift_name;
    }
}
