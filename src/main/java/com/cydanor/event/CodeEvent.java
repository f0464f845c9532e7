/*
 * Event carrying one integer code, fixed at construction and exposed read-only.
 */
package com.cydanor.event;

public class CodeEvent {

    private int code;

    public int getCode() {
        return code;
    }

    public CodeEvent(int code) {
        this.code = code;

    }
}
