/*
 * One entry with an id, user name, avatar and status, all strings reachable only through getters.
 * Status must be compared as text.
 */
package com.cydanor.entity;

public class PleaseExtendData {
    private String id;
    private String username;
    private String avatar;
    private String status;

    public String getId() {
        return id;
    }

    public String getUsername() {
        return username;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getStatus() {
        return status;
    }
}
