/*
 * Holds four values, an int code, a String aid, an int countNum and a boolean no_read, behind
 * plain getters and setters, with a toString that prints all four for logging.
 */
package com.cydanor.entity;

public class RefreshRedMessage {

    private int code;
    private String aid;
    private int countNum;
    /**
     * Starts false, just as code and countNum start at 0 and aid at null, until the matching
     * setter runs.
     */
    private boolean no_read;

    public String getAid() {
        return aid;
    }

    public int getCode() {
        return code;
    }

    public int getCountNum() {
        return countNum;
    }

    public boolean isNo_read() {
        return no_read;
    }

    public void setAid(String aid) {
        this.aid = aid;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setCountNum(int countNum) {
        this.countNum = countNum;
    }

    public void setNo_read(boolean no_read) {
        this.no_read = no_read;
    }

    @Override
    public String toString() {
        return "RefreshRedMessage{" +
                "code=" + code +
                ", aid='" + aid + '\'' +
                ", countNum=" + countNum +
                ", no_read=" + no_read +
                '}';
    }
}
