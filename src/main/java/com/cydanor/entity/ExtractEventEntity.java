package com.cydanor.entity;

public class ExtractEventEntity {
    public String room_id;
    public String content;
    public String username;
    public String user_id;

    public void setRoom_id(String room_id) {
        this.room_id = room_id;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }
}
