/*
 * Carries one int code with accessors; a code that is never set reads 0.
 */
package com.cydanor.ui.lala.entity;

public class RefreshLocation {
    public int code;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }
}
