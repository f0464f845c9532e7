package com.cydanor.entity;

/**
 * The chat socket's first frame after it opens: {"cmd":"login"}.
 */
public class LoginChatRoom {
    private String cmd = "login";

    public String getCmd() {
        return cmd;
    }
}
