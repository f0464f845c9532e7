/*
 * Mutable message that holds an int code, avatar, name, user id, an isLikes string and a boolean
 * anchor flag. Each is a public field with a getter and setter.
 */
package com.cydanor.entity;

public class LiveAnchorMessage {
    public int code;
    public String avatar;
    /**
     * isLikes is a String, not a boolean, so test it with equals against the expected text.
     */
    public String isLikes;
    public String name;
    public String user_id;
    /**
     * Primitive, so it defaults to false when never set, just as code defaults to 0.
     */
    public boolean anchor;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getIsLikes() {
        return isLikes;
    }

    public void setIsLikes(String isLikes) {
        this.isLikes = isLikes;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public boolean isAnchor() {
        return anchor;
    }

    public void setAnchor(boolean anchor) {
        this.anchor = anchor;
    }
}
