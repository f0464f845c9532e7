/*
 * Message carrying one user_id string, public, with a getter and setter.
 */
package com.cydanor.entity;

public class UserItemMessage {
    public String user_id;

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }
}
