/*
 * Holds one audience member's user id, name and avatar together with an anchor id and a room id,
 * all as public strings. anchor_id and room_id have only setters here, so reading them goes
 * through the public fields.
 */
package com.cydanor.entity;

public class LuckAudienceEntity {
    public String user_id;
    public String username;
    public String avatar;
    public String anchor_id;
    public String room_id;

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

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setAnchor_id(String anchor_id) {
        this.anchor_id = anchor_id;
    }

    public void setRoom_id(String room_id) {
        this.room_id = room_id;
    }
}
