/*
 * Carries content, room_id, user_id and username as public fields; only content has a getter, so
 * the other three can be read only through the public fields.
 */
package com.cydanor.entity;

public class ExtractEventEntity {
    public String content;
    public String room_id;
    public String user_id;
    public String username;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setRoom_id(String room_id) {
        this.room_id = room_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public void setUsername(String username) {
        this.username = username;
    }
}
