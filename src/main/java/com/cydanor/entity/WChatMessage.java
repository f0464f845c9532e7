/*
 * Message carrying one public int code with a getter and setter. It is 0 by default.
 */
package com.cydanor.entity;

public class WChatMessage {
    public int code;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }
}
