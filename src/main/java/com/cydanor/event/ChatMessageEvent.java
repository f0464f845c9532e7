/*
 * Holds a chat message string with a getter and setter, plus a type integer that, among the code
 * here, only toString reads.
 */
package com.cydanor.event;

public class ChatMessageEvent {

    private int type;
    private String message;

    public String getMessage() {
        return message;
    }

    @Override
    public String toString() {
        return "ChatMessageEvent{" +
                "type=" + type +
                ", message='" + message + '\'' +
                '}';
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
