package com.cydanor.entity;

public class SunSongResult {
    private String id;
    private String singer;
    private String mp3;
    private String lrc;
    private boolean like;
    private String headimg;
    private String mp3bc;
    private String name;
    private long times;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getSinger() {
        return singer;
    }

    public void setSinger(String singer) {
        this.singer = singer;
    }

    public String getMp3() {
        return mp3;
    }

    public String getLrc() {
        return lrc;
    }

    public boolean isLike() {
        return like;
    }

    public void setLike(boolean like) {
        this.like = like;
    }

    public String getHeadimg() {
        return headimg;
    }

    public String getMp3bc() {
        return mp3bc;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public long getTimes() {
        return times;
    }
}
