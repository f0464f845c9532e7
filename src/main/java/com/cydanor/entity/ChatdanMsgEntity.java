/*
 * Holds one row's display data, changeable field by field through setters. A row is built either
 * empty and then filled, or through the seven-argument constructor and then adjusted. Nothing here
 * checks that type matches the fields that are set.
 */
package com.cydanor.entity;

/**
 * One row of a chat or help conversation: type "1" text, "2" picture, "3" room card (title,
 * room_no, img), "-1" the help list; comMeg is true for a message from the other side.
 */
public class ChatdanMsgEntity {
    private String name;
    /**
     * type is a String, so compare it with equals against "1", "2", "3" or "-1", not with ==.
     */
    private String type;
    private String avatar;
    private String date;
    private String img;
    private String content;
    private boolean comMeg;
    private String title;
    private String room_no;

    public ChatdanMsgEntity() {
    }

    /**
     * Leaves title and room_no null; set them after construction for a room card row.
     */
    public ChatdanMsgEntity(String name, String type, String avatar, String date, String img, String content, boolean comMeg) {
        this.name = name;
        this.type = type;
        this.avatar = avatar;
        this.date = date;
        this.img = img;
        this.content = content;
        this.comMeg = comMeg;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    /**
     * Named getisComMeg, not isComMeg or getComMeg, so callers must use this exact name.
     */
    public boolean getisComMeg() {
        return comMeg;
    }

    public void setComMeg(boolean comMeg) {
        this.comMeg = comMeg;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getRoom_no() {
        return room_no;
    }

    public void setRoom_no(String room_no) {
        this.room_no = room_no;
    }
}
