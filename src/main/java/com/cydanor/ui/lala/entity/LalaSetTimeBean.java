/*
 * Mutable pair of a position index and a time string; the fields are public, so the getters and
 * setters can be bypassed.
 */
package com.cydanor.ui.lala.entity;

public class LalaSetTimeBean {
    public int index;
    public String time;

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }
}
