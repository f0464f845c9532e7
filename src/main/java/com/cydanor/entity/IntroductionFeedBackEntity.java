/*
 * Mutable holder of five public Strings for one feedback action: user id, type, room, activity and
 * anchor. Only user id and type have getters; the other three are set through setters and can be
 * read back only as public fields.
 */
package com.cydanor.entity;

public class IntroductionFeedBackEntity {
    public String user_id;
    public String type;
    public String room_id;
    public String activity_id;
    public String anchor_id;

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setRoom_id(String room_id) {
        this.room_id = room_id;
    }

    public void setActivity_id(String activity_id) {
        this.activity_id = activity_id;
    }

    public void setAnchor_id(String anchor_id) {
        this.anchor_id = anchor_id;
    }
}
