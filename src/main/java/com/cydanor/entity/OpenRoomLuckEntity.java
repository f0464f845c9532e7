/*
 * Holds two public ids; both have setters but only activity_id has a getter, so room_id is read
 * through the field itself.
 */
package com.cydanor.entity;

public class OpenRoomLuckEntity {
    public String activity_id;
    public String room_id;

    public String getActivity_id() {
        return activity_id;
    }

    public void setActivity_id(String activity_id) {
        this.activity_id = activity_id;
    }

    public void setRoom_id(String room_id) {
        this.room_id = room_id;
    }
}
