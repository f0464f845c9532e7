/*
 * Describes one gift with two people: the give_ fields hold one side, and the plain avatar and
 * username fields hold the other. It also carries the gift image, title, remark and content. Every
 * field is public and also has a getter and setter, so callers may read or write either way.
 */
package com.cydanor.entity;

public class PresentGoodsEntity {
    public String give_avatar;
    public String avatar;
    public String give_username;
    public String username;
    public String remark;
    public String title;
    /**
     * The only id field, shared by two people. Nothing in this class ties it to the give_ side or
     * to the other.
     */
    public String user_id;
    public String content;
    /**
     * An image reference kept as a plain string with no check. It may be null or empty when unset.
     */
    public String gift_img;

    public String getGive_avatar() {
        return give_avatar;
    }

    public void setGive_avatar(String give_avatar) {
        this.give_avatar = give_avatar;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getGive_username() {
        return give_username;
    }

    public void setGive_username(String give_username) {
        this.give_username = give_username;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getGift_img() {
        return gift_img;
    }

    public void setGift_img(String gift_img) {
        this.gift_img = gift_img;
    }
}
