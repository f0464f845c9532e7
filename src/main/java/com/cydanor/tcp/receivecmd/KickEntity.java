/*
 * Read-only holder of username, content, userId and auser_id strings; no setter or constructor
 * here fills them.
 */
package com.cydanor.tcp.receivecmd;

public class KickEntity {
    private String username;
    private String content;
    private String userId;
    private String auser_id;

    public String getUsername() {
        return username;
    }

    public String getContent() {
        return content;
    }

    public String getUserId() {
        return userId;
    }

    public String getAuser_id() {
        return auser_id;
    }
}
