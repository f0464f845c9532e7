package com.cydanor.entity;

/**
 * EventBus notice that a profile field changed (code: 1 avatar, 2 nickname, 4 real name).
 */
public class ModifyMessage {
    private int code;

    public ModifyMessage() {
    }

    public ModifyMessage(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }
}
