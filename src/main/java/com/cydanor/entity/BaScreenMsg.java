/*
 * Carries one message: a type string, sender fields (fromId, fromName, fromAvatar), the banned,
 * muteUid and endTime fields, and an image's path, time and title. Most fields are public and also
 * have getters and setters, so callers may reach them either way. currency is private with a
 * getter only, and only the seven-argument constructor sets it.
 */
package com.cydanor.entity;

public class BaScreenMsg {
    public String type;
    private String currency;
    public String banned;
    public String muteUid;
    /**
     * endTime is a boxed Long, so it stays null when unset, and unboxing it into a long without a
     * check throws NullPointerException.
     */
    public Long endTime;
    public String fromName;
    public String fromAvatar;
    public String fromId;
    public String imgPath;
    public String title;
    public long imgTime;
    public String uploadFlag;
    public String extra;

    public BaScreenMsg() {
    }

    /**
     * The int imgTime is widened into the long field. The no-argument constructor leaves every
     * field at its default, for callers that fill the fields afterwards.
     */
    public BaScreenMsg(String type, String imgPath, int imgTime, String uploadFlag, String extra, String title, String fromId) {
        this.type = type;
        this.imgPath = imgPath;
        this.imgTime = imgTime;
        this.uploadFlag = uploadFlag;
        this.currency = extra;
        this.title = title;
        this.fromId = fromId;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getCurrency() {
        return currency;
    }

    public String getBanned() {
        return banned;
    }

    public void setBanned(String banned) {
        this.banned = banned;
    }

    public String getMuteUid() {
        return muteUid;
    }

    public void setMuteUid(String muteUid) {
        this.muteUid = muteUid;
    }

    public Long getEndTime() {
        return endTime;
    }

    public void setEndTime(Long endTime) {
        this.endTime = endTime;
    }

    public String getFromName() {
        return fromName;
    }

    public void setFromName(String fromName) {
        this.fromName = fromName;
    }

    public String getFromAvatar() {
        return fromAvatar;
    }

    public void setFromAvatar(String fromAvatar) {
        this.fromAvatar = fromAvatar;
    }

    public String getFromId() {
        return fromId;
    }

    public void setFromId(String fromId) {
        this.fromId = fromId;
    }

    public String getImgPath() {
        return imgPath;
    }

    public void setImgPath(String imgPath) {
        this.imgPath = imgPath;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public long getImgTime() {
        return imgTime;
    }

    public void setImgTime(long imgTime) {
        this.imgTime = imgTime;
    }
}
