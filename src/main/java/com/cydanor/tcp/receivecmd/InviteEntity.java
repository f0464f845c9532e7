/*
 * Mutable holder for seven string fields about an invitation, with a getter and setter per field
 * and a toString that prints all of them. It has no logic, so each value is whatever the caller or
 * a mapper put in.
 */
package com.cydanor.tcp.receivecmd;

public class InviteEntity {
    private String msg_type;
    private String user_id;
    private String avatar;
    private String username;
    /**
     * Numbers such as the watch count are kept as strings, so the caller does any parsing and
     * numeric checks.
     */
    private String watch_total;
    /**
     * Unlike the other fields, roomNo is camelCase, so any mapping by field name expects the key
     * roomNo rather than room_no.
     */
    private String roomNo; //房间号
    private String apply_user_id;

    public String getApply_user_id() {
        return apply_user_id;
    }

    public void setApply_user_id(String apply_user_id) {
        this.apply_user_id = apply_user_id;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getMsg_type() {
        return msg_type;
    }

    public void setMsg_type(String msg_type) {
        this.msg_type = msg_type;
    }

    public String getRoomNo() {
        return roomNo;
    }

    public void setRoomNo(String roomNo) {
        this.roomNo = roomNo;
    }

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getWatch_total() {
        return watch_total;
    }

    public void setWatch_total(String watch_total) {
        this.watch_total = watch_total;
    }

    @Override
    public String toString() {
        // String concatenation turns a null field into null inside the quotes, for example
        // avatar='null', which cannot be told apart from the literal text "null".
        return "InviteEntity{" +
                "msg_type='" + msg_type + '\'' +
                ", user_id='" + user_id + '\'' +
                ", username='" + username + '\'' +
                ", avatar='" + avatar + '\'' +
                ", watch_total='" + watch_total + '\'' +
                ", roomNo='" + roomNo + '\'' +
                ", apply_user_id='" + apply_user_id + '\'' +
                '}';
    }
}
