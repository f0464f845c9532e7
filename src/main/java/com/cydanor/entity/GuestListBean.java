/*
 * Read-only guest entry with a status, room number, live currency, title, user id, address, avatar
 * and distance, all as strings.
 */
package com.cydanor.entity;

public class GuestListBean {
    private String status;
    private String room_no;
    private String live_currency;
    private String title;
    private String user_id;
    private String address;
    private String avatar;
    /**
     * Distance is text, so sorting by it needs parsing; compared as strings, "10" sorts before
     * "9".
     */
    private String distance;

    public String getStatus() {
        return status;
    }

    public String getRoom_no() {
        return room_no;
    }

    public String getLive_currency() {
        return live_currency;
    }

    public String getTitle() {
        return title;
    }

    public String getUser_id() {
        return user_id;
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
}
