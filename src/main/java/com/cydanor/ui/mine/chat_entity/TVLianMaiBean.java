package com.cydanor.ui.mine.chat_entity;

/**
 * A link-mic invitation (type 11 of the chat socket), posted on EventBus with the sender's name
 * and avatar filled in.
 */
public class TVLianMaiBean {
    private String sendId;
    private String username;
    private String avatar;

    public String getSendId() {
        return sendId;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }
}
