package com.cydanor.entity;

public class DeleteMusicMessage {
    public int position;
    public int code;

    public DeleteMusicMessage(int position, int code) {
        this.position = position;
        this.code = code;
    }

    public int getPosition() {
        return position;
    }

    public int getCode() {
        return code;
    }
}
