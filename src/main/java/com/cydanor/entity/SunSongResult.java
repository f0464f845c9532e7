/*
 * One song entry, used as the element type of several replies. id, name and singer are public and
 * settable. times, headimg, empty, mp3, mp3bc and lrc are private with getters only, so they are
 * filled only by reflection. like is the one flag that can be changed after reading.
 */
package com.cydanor.entity;

public class SunSongResult {
    public String id;
    public String name;
    public String singer;
    /**
     * A long that stays 0 when the source omits it.
     */
    private long times;
    private String headimg;
    /**
     * isEmpty returns this stored flag, not whether the entry holds data. It is false when the
     * source omits it.
     */
    private boolean empty;
    private String mp3;
    private String mp3bc;
    private String lrc;
    public boolean like;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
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

    public String getHeadimg() {
        return headimg;
    }

    public boolean isEmpty() {
        return empty;
    }

    public String getMp3() {
        return mp3;
    }

    public String getMp3bc() {
        return mp3bc;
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
}
