package com.cydanor.entity;

/**
 * EventBus notice that a help question was tapped; code is its index in HelpBean data.
 */
public class HelpEvent {
    private int code;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }
}
