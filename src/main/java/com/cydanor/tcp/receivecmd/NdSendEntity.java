/*
 * Read-only holder of userId, username and content strings; nothing in this class sets them.
 */
package com.cydanor.tcp.receivecmd;

public class NdSendEntity {
    private String userId;
    private String username;
    private String content;

    public String getUserId() {
        return userId;
    }

    public String getUsername() {
        return username;
    }

    public String getContent() {
        return content;
    }
}
