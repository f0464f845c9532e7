/*
 * Holds a response made of an int code, the Strings msg and extras, and a list of SearchLaraBean
 * items, each reachable through a getter and setter.
 */
package com.cydanor.entity;

import java.util.List;

public class SearchLaraResponse {

    private int code;
    private String msg;
    private String extras;
    /**
     * Stays null until setData runs; getData hands back the stored list itself, so changes through
     * it show in this object, and toString prints it through List.toString.
     */
    private List<SearchLaraBean> data;

    public int getCode() {
        return code;
    }

    public List<SearchLaraBean> getData() {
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

    public void setData(List<SearchLaraBean> data) {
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
        return "SearchLaraResponse{" +
                "code=" + code +
                ", msg='" + msg + '\'' +
                ", extras='" + extras + '\'' +
                ", data=" + data +
                '}';
    }
}
