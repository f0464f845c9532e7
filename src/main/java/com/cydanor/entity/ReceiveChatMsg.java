package com.cydanor.entity;

/**
 * A "from9f" frame of the chat socket as the message hub reads it.
 */
public class ReceiveChatMsg {
    private String cmd;
    private String type;
    private String content;
    private String username;
    private String avatar;

    public String getCmd() {
        return cmd;
    }

    public String getType() {
        return type;
    }

    public String getContent() {
        return content;
    }

    public String getUsername() {
        return username;
    }

    public String getAvatar() {
        return avatar;
    }
}
