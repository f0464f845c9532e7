/*
 * Pairs an int code with attr_id and num strings; fields are public and also have getters and
 * setters, so either route reads or writes the same value.
 */
package com.cydanor.entity;

public class CodeMessage {
    public int code;
    public String attr_id;
    public String num;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getAttr_id() {
        return attr_id;
    }

    public void setAttr_id(String attr_id) {
        this.attr_id = attr_id;
    }

    public String getNum() {
        return num;
    }

    public void setNum(String num) {
        this.num = num;
    }
}
