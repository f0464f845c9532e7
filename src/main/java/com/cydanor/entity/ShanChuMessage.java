/*
 * Carries a single int Code, which stays 0 until setCode runs.
 */
package com.cydanor.entity;

public class ShanChuMessage {

    private int Code;

    public int getCode() {
        return Code;
    }

    public void setCode(int Code) {
        this.Code = Code;
    }
}
