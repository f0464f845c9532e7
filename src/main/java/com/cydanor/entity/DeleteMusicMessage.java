/*
 * Carries a code and position set by the constructor; there are no setters, yet the public fields
 * remain writable.
 */
package com.cydanor.entity;

public class DeleteMusicMessage {
    public int code;
    public int position;

    public DeleteMusicMessage(int code, int position) {
        this.code = code;
        this.position = position;
    }

    public int getCode() {
        return code;
    }

    public int getPosition() {
        return position;
    }
}
