/*
 * Carries one integer code with a setter only. Read it through the public field, which is 0 until
 * set.
 */
package com.cydanor.entity;

public class ReplayMusicMessage {
    public int code;

    public void setCode(int code) {
        this.code = code;
    }
}
