package com.cydanor.entity;

public class ReplayMusicMessage {
    private int code;

    public void setCode(int code) {
        this.code = code;
    }
}
