package com.cydanor.entity;

public class NotificationBean {
    private String title;
    private String id;
    private String show_type;
    private String type;
    private String orderNo;
    private String room_no;
    private String userId;
    private String username;

    public String getTitle() {
        return title;
    }

    public String getId() {
        return id;
    }

    public String getShow_type() {
        return show_type;
    }

    public String getType() {
        return type;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public String getRoom_no() {
        return room_no;
    }

    public String getUserId() {
        return userId;
    }

    public String getUsername() {
        return username;
    }
}
