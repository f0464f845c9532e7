/*
 * Read-only holder of username, content and type strings; nothing in this class sets them.
 */
package com.cydanor.tcp.receivecmd;

public class ManageEntity {
    private String username;
    private String content;
    private String type;

    public String getUsername() {
        return username;
    }

    public String getContent() {
        return content;
    }

    public String getType() {
        return type;
    }
}
