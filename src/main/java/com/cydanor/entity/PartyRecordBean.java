package com.cydanor.entity;

public class PartyRecordBean {
    private String join_time;
    private String title;
    private String avatar;
    private String room_no;
    private int live_status;
    private String user_name;

    public String getJoin_time() {
        return join_time;
    }

    public String getTitle() {
        return title;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getRoom_no() {
        return room_no;
    }

    public int getLive_status() {
        return live_status;
    }

    public String getUser_name() {
        return user_name;
    }
}
