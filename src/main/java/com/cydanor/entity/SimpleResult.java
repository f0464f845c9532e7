/*
 * Holds a plain result made of an int code and three Strings, msg, time and extras, with getters,
 * setters and a toString that prints all four.
 */
package com.cydanor.entity;

public class SimpleResult {

    private int code;
    private String msg;
    /**
     * Kept as text exactly as set; nothing here parses it into a date or checks its format.
     */
    private String time;
    private String extras;

    public int getCode() {
        return code;
    }

    public String getExtras() {
        return extras;
    }

    public String getMsg() {
        return msg;
    }

    public String getTime() {
        return time;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setExtras(String extras) {
        this.extras = extras;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setTime(String time) {
        this.time = time;
    }

    @Override
    public String toString() {
        return "SimpleResult{" +
                "code=" + code +
                ", msg='" + msg + '\'' +
                ", time='" + time + '\'' +
                ", extras='" + extras + '\'' +
                '}';
    }
}
