/*
 * Holds nine String values set together by one constructor, with a getter and setter for each, and
 * implements Serializable, so standard Java serialization can write it out since every field is a
 * String.
 */
package com.cydanor.entity;

import java.io.Serializable;

public class ShareLiveBean implements Serializable {

    private String title;
    private String content;
    private String img;
    private String room_id;
    private String room_no;

    /**
     * These three values come from the first three constructor arguments, before title, even
     * though they are declared after room_no.
     */
    private String zegomixStreamID;
    private String zegostreamID;
    private String zegoroomid;
    /**
     * Stored as a String like the rest; the class never parses or checks it.
     */
    private String  start_live_type;

    /**
     * Takes all nine Strings by position, with zegomixStreamID, zegostreamID and zegoroomid first
     * and start_live_type last, an order that differs from the field declarations; since every
     * parameter is a String, a swapped argument compiles and lands in the wrong field without any
     * error.
     */
    public ShareLiveBean(String zegomixStreamID, String zegostreamID,String zegoroomid, String title, String content,  String img, String room_id, String room_no,String start_live_type) {
        this.zegomixStreamID = zegomixStreamID;
        this.zegostreamID = zegostreamID;
        this.zegoroomid = zegoroomid;
        this.title = title;
        this.content = content;
        this.img = img;
        this.room_id = room_id;
        this.room_no = room_no;
        this.start_live_type = start_live_type;
    }

    public String getContent() {
        return content;
    }

    public String getImg() {
        return img;
    }

    public String getRoom_id() {
        return room_id;
    }

    public String getRoom_no() {
        return room_no;
    }

    public String getStart_live_type() {
        return start_live_type;
    }

    public String getTitle() {
        return title;
    }

    public String getZegomixStreamID() {
        return zegomixStreamID;
    }

    public String getZegoroomid() {
        return zegoroomid;
    }

    public String getZegostreamID() {
        return zegostreamID;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public void setRoom_id(String room_id) {
        this.room_id = room_id;
    }

    public void setRoom_no(String room_no) {
        this.room_no = room_no;
    }

    public void setStart_live_type(String start_live_type) {
        this.start_live_type = start_live_type;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setZegomixStreamID(String zegomixStreamID) {
        this.zegomixStreamID = zegomixStreamID;
    }

    public void setZegoroomid(String zegoroomid) {
        this.zegoroomid = zegoroomid;
    }

    public void setZegostreamID(String zegostreamID) {
        this.zegostreamID = zegostreamID;
    }

    /**
     * Lists the values in constructor order, from the three leading ids through room_no, each
     * quoted.
     */
    @Override
    public String toString() {
        return "ShareLiveBean{" +
                "zegomixStreamID='" + zegomixStreamID + '\'' +
                ", zegostreamID='" + zegostreamID + '\'' +
                ", zegoroomid='" + zegoroomid + '\'' +
                ", title='" + title + '\'' +
                ", content='" + content + '\'' +
                ", img='" + img + '\'' +
                ", room_id='" + room_id + '\'' +
                ", room_no='" + room_no + '\'' +
                '}';
    }
}
