package com.cydanor.entity;

import java.io.Serializable;
import java.util.List;

/**
 * The backend's envelope {"code":200,"msg":..,"data":[..]} with its data parsed as a list of T.
 */
public class HttpResult<T> implements Serializable {
    private int code;
    private String msg;
    private List<T> data;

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

    public List<T> getData() {
        return data;
    }

    public void setData(List<T> data) {
        this.data = data;
    }
}
