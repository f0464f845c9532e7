/*
 * Holds four strings in public fields that also have getters and setters, so callers can read or
 * write them either way; all start null.
 */
package com.cydanor.entity;

public class PaiMaiListBean {
    public String userAvater;
    public String userName;
    public String userId;
    /**
     * userTime is a String, so sorting by it follows text order unless a caller parses it.
     */
    public String userTime;

    public String getUserAvater() {
        return userAvater;
    }

    public void setUserAvater(String userAvater) {
        this.userAvater = userAvater;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getUserTime() {
        return userTime;
    }

    public void setUserTime(String userTime) {
        this.userTime = userTime;
    }
}
