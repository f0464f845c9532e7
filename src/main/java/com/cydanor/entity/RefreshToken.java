package com.cydanor.entity;

/**
 * EventBus event about the session token: code 200 a new token was issued, code 100 the user was
 * signed out (signed in elsewhere or the token is no longer valid); content carries the message.
 */
public class RefreshToken {
    private int code;
    private String content;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
