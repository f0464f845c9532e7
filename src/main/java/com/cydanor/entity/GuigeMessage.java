/*
 * Mutable message holding an int code, an int position and a title, exposed both as public fields
 * and through getters and setters. Code and position default to 0.
 */
package com.cydanor.entity;

public class GuigeMessage {
    public int code;
    public int position;
    public String title;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
