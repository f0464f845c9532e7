/*
 * Holds one message's sender, ids, content and type, plus amount, num, room_id and target_id,
 * every value a string. The first six fields have getters and setters. The last four have setters
 * only, so they are read through the public fields.
 */
package com.cydanor.entity;

public class RedBaoEntity {
    public String username;
    public String avatar;
    public String msg_id;
    public String user_id;
    public String content;
    /**
     * The type is a string, so any branch on it compares text.
     */
    public String msg_type;
    /**
     * amount and num are text. Convert them before arithmetic, and expect null when unset.
     */
    public String amount;
    public String num;
    public String room_id;
    public String target_id;

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getMsg_id() {
        return msg_id;
    }

    public void setMsg_id(String msg_id) {
        this.msg_id = msg_id;
    }

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getMsg_type() {
        return msg_type;
    }

    public void setMsg_type(String msg_type) {
        this.msg_type = msg_type;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setNum(String num) {
        this.num = num;
    }

    public void setRoom_id(String room_id) {
        this.room_id = room_id;
    }

    public void setTarget_id(String target_id) {
        this.target_id = target_id;
    }
}
