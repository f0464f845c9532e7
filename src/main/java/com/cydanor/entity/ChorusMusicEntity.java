/*
 * Holds twelve string fields that describe one song message: the message type, sender id and name,
 * song name and code, singer, lyric and two audio links, duration and a target id. Each field has
 * a plain getter and setter, and toString renders most of them for logging.
 */
package com.cydanor.entity;

public class ChorusMusicEntity {

    private String msg_type;
    private String lrc_url;
    private String user_id;
    private String user_name;
    private String songName;
    private String songcode;
    private String type;
    private String singer;
    /**
     * mp3_url and mp3bc_url are two separate audio links. Neither is checked for null or format in
     * this class.
     */
    private String mp3_url;
    private String mp3bc_url;
    /**
     * duration is a string, so any numeric use needs parsing by the caller, which must also handle
     * null or non-numeric text.
     */
    private String duration;
    /**
     * toTvId has a getter and setter but is left out of toString, so it never appears in logged
     * output.
     */
    private String toTvId;

    public String getDuration() {
        return duration;
    }

    public String getLrc_url() {
        return lrc_url;
    }

    public String getMp3_url() {
        return mp3_url;
    }

    public String getMp3bc_url() {
        return mp3bc_url;
    }

    public String getMsg_type() {
        return msg_type;
    }

    public String getSinger() {
        return singer;
    }

    public String getSongName() {
        return songName;
    }

    public String getSongcode() {
        return songcode;
    }

    public String getToTvId() {
        return toTvId;
    }

    public String getType() {
        return type;
    }

    public String getUser_id() {
        return user_id;
    }

    public String getUser_name() {
        return user_name;
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }

    public void setLrc_url(String lrc_url) {
        this.lrc_url = lrc_url;
    }

    public void setMp3_url(String mp3_url) {
        this.mp3_url = mp3_url;
    }

    public void setMp3bc_url(String mp3bc_url) {
        this.mp3bc_url = mp3bc_url;
    }

    public void setMsg_type(String msg_type) {
        this.msg_type = msg_type;
    }

    public void setSinger(String singer) {
        this.singer = singer;
    }

    public void setSongName(String songName) {
        this.songName = songName;
    }

    public void setSongcode(String songcode) {
        this.songcode = songcode;
    }

    public void setToTvId(String toTvId) {
        this.toTvId = toTvId;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public void setUser_name(String user_name) {
        this.user_name = user_name;
    }

    /**
     * Prints eleven of the twelve fields, leaving out toTvId. type is printed without the quotes
     * used for the other strings, so a null type and the text null look the same.
     */
    @Override
    public String toString() {
        return "ChorusMusicEntity{" +
                "msg_type='" + msg_type + '\'' +
                ", lrc_url='" + lrc_url + '\'' +
                ", user_id='" + user_id + '\'' +
                ", user_name='" + user_name + '\'' +
                ", songName='" + songName + '\'' +
                ", songcode='" + songcode + '\'' +
                ", type=" + type +
                ", singer='" + singer + '\'' +
                ", mp3_url='" + mp3_url + '\'' +
                ", mp3bc_url='" + mp3bc_url + '\'' +
                ", duration='" + duration + '\'' +
                '}';
    }
}
