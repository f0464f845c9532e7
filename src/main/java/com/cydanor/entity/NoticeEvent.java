/*
 * Carries four values in public fields that also have getters and setters, so direct field access
 * and the accessors read and write the same state; type is the only int and is 0 until set.
 */
package com.cydanor.entity;

public class NoticeEvent {
    public String show_type;
    public String room_no;
    public int type;
    public String content;

    public String getShow_type() {
        return show_type;
    }

    public void setShow_type(String show_type) {
        this.show_type = show_type;
    }

    public String getRoom_no() {
        return room_no;
    }

    public void setRoom_no(String room_no) {
        this.room_no = room_no;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
