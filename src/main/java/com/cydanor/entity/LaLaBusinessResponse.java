/*
 * Wraps a reply with a status code, a message, an extras string and a list of LaLaBusiness
 * records. The setters fill it and the getters read it.
 */
package com.cydanor.entity;

import java.io.Serializable;
import java.util.List;

/**
 * Serialization works here because LaLaBusiness is Serializable too. The list instance stored in
 * data must also be a serializable implementation.
 */
public class LaLaBusinessResponse implements Serializable {

    /**
     * code : 0
     * msg : ok
     * extras : {}
     */

    private int code;
    private String msg;
    private String extras;
    private List<LaLaBusiness> data;

    public int getCode() {
        return code;
    }

    public List<LaLaBusiness> getData() {
        return data;
    }

    public String getExtras() {
        return extras;
    }

    public String getMsg() {
        return msg;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setData(List<LaLaBusiness> data) {
        this.data = data;
    }

    public void setExtras(String extras) {
        this.extras = extras;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    @Override
    public String toString() {
        return "LaLaBusinessResponse{" +
                "code=" + code +
                ", msg='" + msg + '\'' +
                ", extras='" + extras + '\'' +
                ", data=" + data +
                '}';
    }
}
