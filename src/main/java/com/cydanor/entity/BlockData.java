/*
 * Pairs an action string with a numeric user_id; user_id is a primitive int, so it defaults to 0
 * when never set and cannot be null.
 */
package com.cydanor.entity;

public class BlockData {

    private String action;
    private int user_id;

    public String getAction() {
        return action;
    }

    public int getUser_id() {
        return user_id;
    }

    public void setAction(String action) {
        this.action = action;
    }

    public void setUser_id(int user_id) {
        this.user_id = user_id;
    }

    @Override
    public String toString() {
        return "BlockData{" +
                "action='" + action + '\'' +
                ", user_id=" + user_id +
                '}';
    }
}
