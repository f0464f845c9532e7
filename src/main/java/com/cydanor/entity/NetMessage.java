package com.cydanor.entity;

public class NetMessage {
    private int code;

    public NetMessage(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
