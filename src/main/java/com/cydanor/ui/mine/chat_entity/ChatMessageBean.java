package com.cydanor.ui.mine.chat_entity;

/**
 * A "from9f" frame of the chat socket: the sender's name and avatar, the message type and its
 * content (for type 11 a JSON object read as TVLianMaiBean).
 */
public class ChatMessageBean {
    private String type;
    private String content;
    private String avatar;
    private String username;

    public String getType() {
        return type;
    }

    public String getContent() {
        return content;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getUsername() {
        return username;
    }
}
