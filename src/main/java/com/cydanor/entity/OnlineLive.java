/*
 * Exposes four read-only strings for one live entry; the fields are private with no setters, so
 * they hold null unless set by reflection.
 */
package com.cydanor.entity;

public class OnlineLive {
    private String room_no;
    private String user_id;
    private String user_name;
    private String avatar;

    public String getRoom_no() {
        return room_no;
    }

    public String getUser_id() {
        return user_id;
    }

    public String getUser_name() {
        return user_name;
    }

    public String getAvatar() {
        return avatar;
    }
}
