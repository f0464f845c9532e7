/*
 * Wraps a reply whose data is a list of GuestListBean entries, alongside the code, msg and extras
 * fields.
 */
package com.cydanor.entity;

import java.util.List;

public class GuestListResponse {


    /**
     * code : 1
     * msg : space_list
     * extras :
     */

    private int code;
    private String msg;
    private String extras;
    /**
     * The list is kept by reference: setData stores the caller's list and getData returns that
     * same list. It is null until set.
     */
    private List<GuestListBean> data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public String getExtras() {
        return extras;
    }

    public List<GuestListBean> getData() {
        return data;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setExtras(String extras) {
        this.extras = extras;
    }

    public void setData(List<GuestListBean> data) {
        this.data = data;
    }

    /**
     * Prints data through the list's toString, so how each entry looks depends on GuestListBean.
     */
    @Override
    public String toString() {
        return "GuestListResponse{" +
                "code=" + code +
                ", msg='" + msg + '\'' +
                ", extras='" + extras + '\'' +
                ", data=" + data +
                '}';
    }
}
