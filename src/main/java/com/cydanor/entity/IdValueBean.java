/*
 * Pairs an int id with a string value; both fields are public and set by the constructor.
 */
package com.cydanor.entity;

public class IdValueBean {
    public int id;
    public String value;

    public IdValueBean(int id, String value) {
        this.id = id;
        this.value = value;
    }

    public int getId() {
        return id;
    }

    public String getValue() {
        return value;
    }
}
