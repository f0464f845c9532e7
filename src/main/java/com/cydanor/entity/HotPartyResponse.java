/*
 * Wraps a reply made of a status code, a message, an extras string and a list of HotParty entries.
 * Values go in only through the setters and come out through the getters.
 */
package com.cydanor.entity;

import java.util.List;

public class HotPartyResponse {
    /**
     * code : 0
     * msg : ok
     * extras : {}
     */

    private int code;
    private String msg;
    private String extras;
    private List<HotParty> data;

    public int getCode() {
        return code;
    }

    public String getExtras() {
        return extras;
    }

    /**
     * Reads the data field. The pair is getHotPartyList and setData, so tools that pair accessors
     * by name see two different properties.
     */
    public List<HotParty> getHotPartyList() {
        return data;
    }

    public String getMsg() {
        return msg;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setData(List<HotParty> data) {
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
        return "HotPartyResponse{" +
                "code=" + code +
                ", msg='" + msg + '\'' +
                ", extras='" + extras + '\'' +
                ", hotPartyList=" + data +
                '}';
    }
}
