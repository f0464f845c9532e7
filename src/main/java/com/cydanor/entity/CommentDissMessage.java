/*
 * Pairs an int code with a content string, reachable both as public fields and through getters and
 * setters.
 */
package com.cydanor.entity;

public class CommentDissMessage {
    public int code;
    public String content;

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
