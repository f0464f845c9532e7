package com.cydanor.entity;

import com.lzx.musiclibrary.aidl.model.SongInfo;
import java.util.List;

public class LivePlayMessage {
    private String isLike;
    private String bid;
    private int mIndex;
    private String content;
    private int position;
    private List<SongInfo> mSong;
    private String songUrl;
    private boolean rusume;
    private int code;

    public String getIsLike() {
        return isLike;
    }

    public void setIsLike(String isLike) {
        this.isLike = isLike;
    }

    public String getBid() {
        return bid;
    }

    public void setBid(String bid) {
        this.bid = bid;
    }

    public void setmIndex(int mIndex) {
        this.mIndex = mIndex;
    }

    public String getContent() {
        return content;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public void setmSong(List<SongInfo> mSong) {
        this.mSong = mSong;
    }

    public String getSongUrl() {
        return songUrl;
    }

    public void setSongUrl(String songUrl) {
        this.songUrl = songUrl;
    }

    public boolean isRusume() {
        return rusume;
    }

    public void setRusume(boolean rusume) {
        this.rusume = rusume;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }
}
