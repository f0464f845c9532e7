/*
 * Holds a single String code that can only be read; nothing in the class sets it.
 */
package com.cydanor.entity;

public class JoinEntertainBean {
    private String code;

    public String getCode() {
        return code;
    }
}
