package com.cydanor.entity;

public class BindBoxDetail {
    private String gift_name;
    private String name;
    private String username;
    public String status;
    private String create_time;
    private String id;

    public String getGift_name() {
        return gift_name;
    }

    public String getName() {
        return name;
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

    public String getId() {
        return id;
    }
}
