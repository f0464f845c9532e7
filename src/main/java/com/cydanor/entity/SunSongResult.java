package com.cydanor.entity;

public class SunSongResult {
    private String mp3;
    private String mp3bc;
    private String headimg;
    public String singer;
    private long times;
    public String name;
    public String id;
    private boolean empty;
    public boolean like;
    private String lrc;

    public String getMp3() {
        return mp3;
    }

    public String getMp3bc() {
        return mp3bc;
    }

    public String getHeadimg() {
        return headimg;
    }

    public String getSinger() {
        return singer;
    }

    public void setSinger(String singer) {
        this.singer = singer;
    }

    public long getTimes() {
        return times;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public boolean isEmpty() {
        return empty;
    }

    public boolean isLike() {
        return like;
    }

    public void setLike(boolean like) {
        this.like = like;
    }

    public String getLrc() {
        return lrc;
    }
}
