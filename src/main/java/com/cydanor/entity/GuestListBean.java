package com.cydanor.entity;

public class GuestListBean {
    private String avatar;
    private String live_currency;
    private String address;
    private String distance;
    private String status;
    private String title;
    private String room_no;
    private String user_id;

    public String getAvatar() {
        return avatar;
    }

    public String getLive_currency() {
        return live_currency;
    }

    public String getAddress() {
        return address;
    }

    public String getDistance() {
        return distance;
    }

    public String getStatus() {
        return status;
    }

    public String getTitle() {
        return title;
    }

    public String getRoom_no() {
        return room_no;
    }

    public String getUser_id() {
        return user_id;
    }
}
