/*
 * Carries one int code set by the constructor; the field is also public.
 */
package com.cydanor.entity;

public class NetMessage {
    public int code;

    public NetMessage(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
