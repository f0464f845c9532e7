/*
 * Holds the state of one live-play message as mutable fields: a numeric code, text content, a song
 * URL, a position, an index and a list of SongInfo entries. Every field except content is public,
 * so callers can write to it directly as well as through the setters. The setters do no checks and
 * store what they are given.
 */
package com.cydanor.entity;

import com.lzx.musiclibrary.aidl.model.SongInfo;
import java.util.List;

public class LivePlayMessage {
    public int code;
    public String isLike;
    private String content;
    public String songUrl;
    public String bid;
    /**
     * Spelled as declared; isRusume and setRusume read and write it.
     */
    public boolean rusume;
    public int position;
    public int mIndex;
    /**
     * setmSong stores the caller's list reference, not a copy, so later changes to that list show
     * through this field.
     */
    public List<SongInfo> mSong;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getIsLike() {
        return isLike;
    }

    public void setIsLike(String isLike) {
        this.isLike = isLike;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getSongUrl() {
        return songUrl;
    }

    public void setSongUrl(String songUrl) {
        this.songUrl = songUrl;
    }

    public String getBid() {
        return bid;
    }

    public void setBid(String bid) {
        this.bid = bid;
    }

    public boolean isRusume() {
        return rusume;
    }

    public void setRusume(boolean rusume) {
        this.rusume = rusume;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public void setmIndex(int mIndex) {
        this.mIndex = mIndex;
    }

    public void setmSong(List<SongInfo> mSong) {
        this.mSong = mSong;
    }
}
