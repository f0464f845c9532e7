package com.cydanor.entity;

public class GuestListBean {
    private String title;
    private String address;
    private String avatar;
    private String distance;
    private String user_id;
    private String room_no;
    private String live_currency;
    private String status;

    public String getTitle() {
        return title;
    }

    public String getAddress() {
        return address;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getDistance() {
        return distance;
    }

    public String getUser_id() {
        return user_id;
    }

    public String getRoom_no() {
        return room_no;
    }

    public String getLive_currency() {
        return live_currency;
    }

    public String getStatus() {
        return status;
    }
}
