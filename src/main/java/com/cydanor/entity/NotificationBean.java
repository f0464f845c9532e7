/*
 * Holds eight strings that can only be read: the fields are private and there is no setter or
 * constructor to assign them, so each stays null unless filled by reflection, as a JSON mapper
 * does.
 */
package com.cydanor.entity;

public class NotificationBean {
    /**
     * Unlike the int type in NoticeEvent, type here is a String, so comparing it takes equals
     * rather than ==.
     */
    private String type;
    private String id;
    private String orderNo;
    private String userId;
    private String username;
    private String title;
    private String room_no;
    private String show_type;

    public String getType() {
        return type;
    }

    public String getId() {
        return id;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public String getUserId() {
        return userId;
    }

    public String getUsername() {
        return username;
    }

    public String getTitle() {
        return title;
    }

    public String getRoom_no() {
        return room_no;
    }

    public String getShow_type() {
        return show_type;
    }
}
