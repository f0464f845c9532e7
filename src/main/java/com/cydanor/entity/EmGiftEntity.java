/*
 * Holds thirteen string fields for one gift message: sender name, avatar and id, room, gift id and
 * count, two images, gift name, sound and text, plus a display type and a message type. Each field
 * has a plain getter and setter, and toString prints all of them for logging.
 */
package com.cydanor.entity;

/**
 * 环信单聊礼物
 */
public class EmGiftEntity {

    /**
     * username : nn
     * avatar : default/common.jpeg
     * room_id : 1147403001187509
     * show_type : 1
     * gift_id : 189
     * gift_num : 1
     * user_id : 1147403005849053
     * msg_type : gift
     * gift_name : 礼物特效测试
     * gift_sound :
     * content : 礼物特效测试
     */

    private String username;
    /**
     * The sample avatar value is a relative path rather than a full link.
     */
    private String avatar;
    private String room_id;
    /**
     * show_type is kept as text, so comparisons against it are string comparisons, not int ones.
     */
    private String show_type;
    private String gift_id;
    /**
     * gift_num is a string such as "1" in the sample. Code that needs a count must parse it and
     * handle null or non-numeric text.
     */
    private String gift_num;
    private String user_id;
    /**
     * msg_type holds text such as gift in the sample.
     */
    private String msg_type;
    /**
     * gift_img and gift_small do not appear in the sample above, and they stay null unless set.
     */
    private String gift_img;
    private String gift_small;
    private String gift_name;
    /**
     * gift_sound may be empty text, as in the sample, and that is different from null.
     */
    private String gift_sound;
    private String content;

    public String getAvatar() {
        return avatar;
    }

    public String getContent() {
        return content;
    }

    public String getGift_id() {
        return gift_id;
    }

    public String getGift_img() {
        return gift_img;
    }

    public String getGift_name() {
        return gift_name;
    }

    public String getGift_num() {
        return gift_num;
    }

    public String getGift_small() {
        return gift_small;
    }

    public String getGift_sound() {
        return gift_sound;
    }

    public String getMsg_type() {
        return msg_type;
    }

    public String getRoom_id() {
        return room_id;
    }

    public String getShow_type() {
        return show_type;
    }

    public String getUser_id() {
        return user_id;
    }

    public String getUsername() {
        return username;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setGift_id(String gift_id) {
        this.gift_id = gift_id;
    }

    public void setGift_img(String gift_img) {
        this.gift_img = gift_img;
    }

    public void setGift_name(String gift_name) {
        this.gift_name = gift_name;
    }

    public void setGift_num(String gift_num) {
        this.gift_num = gift_num;
    }

    public void setGift_small(String gift_small) {
        this.gift_small = gift_small;
    }

    public void setGift_sound(String gift_sound) {
        this.gift_sound = gift_sound;
    }

    public void setMsg_type(String msg_type) {
        this.msg_type = msg_type;
    }

    public void setRoom_id(String room_id) {
        this.room_id = room_id;
    }

    public void setShow_type(String show_type) {
        this.show_type = show_type;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    /**
     * Prints all thirteen fields with each string in single quotes, so an empty value shows as ''
     * and a null one as 'null'.
     */
    @Override
    public String toString() {
        return "EmGiftEntity{" +
                "username='" + username + '\'' +
                ", avatar='" + avatar + '\'' +
                ", room_id='" + room_id + '\'' +
                ", show_type='" + show_type + '\'' +
                ", gift_id='" + gift_id + '\'' +
                ", gift_num='" + gift_num + '\'' +
                ", user_id='" + user_id + '\'' +
                ", msg_type='" + msg_type + '\'' +
                ", gift_img='" + gift_img + '\'' +
                ", gift_small='" + gift_small + '\'' +
                ", gift_name='" + gift_name + '\'' +
                ", gift_sound='" + gift_sound + '\'' +
                ", content='" + content + '\'' +
                '}';
    }
}
