/*
 * One read-only party record: five text fields and an integer live status, each reachable only
 * through a getter.
 */
package com.cydanor.entity;

public class PartyRecordBean {
    private String user_name;
    private String room_no;
    private String avatar;
    private String title;
    private String join_time;
    /**
     * An int, so it reads 0 when never filled. Nothing in this class assigns it or any other
     * field.
     */
    private int live_status;

    public String getUser_name() {
        return user_name;
    }

    public String getRoom_no() {
        return room_no;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getTitle() {
        return title;
    }

    public String getJoin_time() {
        return join_time;
    }

    public int getLive_status() {
        return live_status;
    }
}
