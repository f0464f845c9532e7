/*
 * Mutable, Serializable envelope with an int code, a message and a string payload, each with a
 * getter and setter.
 */
package com.cydanor.entity;

import java.io.Serializable;

/**
 * The backend's envelope {"code":200,"msg":..,"data":..} whose data is a plain string.
 */
public class StringBean implements Serializable {
    /**
     * Primitive int, so a code missing from the source deserializes as 0 rather than null.
     */
    private int code;
    private String msg;
    private String data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }
}
