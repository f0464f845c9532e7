/*
 * Message with a type string that has no setter and an int code that is settable and defaults to
 * 0.
 */
package com.cydanor.entity;

public class ToMineMessage {
    private String type;
    public int code;

    public String getType() {
        return type;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }
}
