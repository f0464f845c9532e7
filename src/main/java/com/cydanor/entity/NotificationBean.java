package com.cydanor.entity;

public class NotificationBean {
    private String show_type;
    private String username;
    private String type;
    private String room_no;
    private String orderNo;
    private String id;
    private String userId;
    private String title;

    public String getShow_type() {
        return show_type;
    }

    public String getUsername() {
        return username;
    }

    public String getType() {
        return type;
    }

    public String getRoom_no() {
        return room_no;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public String getId() {
        return id;
    }

    public String getUserId() {
        return userId;
    }

    public String getTitle() {
        return title;
    }
}
