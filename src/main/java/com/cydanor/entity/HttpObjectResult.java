/*
 * Generic envelope holder whose T is fixed by the caller's type argument. code, msg and data are
 * independent fields with getters and setters, so data may be null whatever value code holds.
 */
package com.cydanor.entity;

import java.io.Serializable;

/**
 * The backend's envelope {"code":200,"msg":..,"data":..} with its data parsed as T.
 */
public class HttpObjectResult<T> implements Serializable {
    private int code;
    private String msg;
    private T data;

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

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }
}
