/*
 * Write-only pair of room id and user id, set through setters and read by direct field access.
 */
package com.cydanor.entity;

public class ShowInductionEntity {
    public String room_id;
    public String user_id;

    public void setRoom_id(String room_id) {
        this.room_id = room_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }
}
