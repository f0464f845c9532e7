/*
 * Holds a boolean flag, a user id string and an int code. With no constructor, they start as
 * false, null and 0 until set.
 */
package com.cydanor.entity;

public class LianmaiMessage {
    private boolean isLianMai;
    private String auserid;
    private int code;

    public String getAuserid() {
        return auserid;
    }

    public int getCode() {
        return code;
    }

    public boolean isLianMai() {
        return isLianMai;
    }

    public void setAuserid(String auserid) {
        this.auserid = auserid;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setLianMai(boolean lianMai) {
        isLianMai = lianMai;
    }

}
