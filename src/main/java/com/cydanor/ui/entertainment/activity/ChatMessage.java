package com.cydanor.ui.entertainment.activity;

/**
 * One line of the live rooms' barrage (danmu): who sent it, their avatar and the text. The two
 * leading numbers are the line's type and its row, 0 for a plain chat line.
 */
public class ChatMessage {
    private int type;
    private int row;
    private String avatar;
    private String nickname;
    private String content;

    public ChatMessage(int type, int row, String avatar, String nickname, String content) {
        this.type = type;
        this.row = row;
        this.avatar = avatar;
        this.nickname = nickname;
        this.content = content;
    }

    public int getType() {
        return type;
    }

    public int getRow() {
        return row;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getNickname() {
        return nickname;
    }

    public String getContent() {
        return content;
    }
}
