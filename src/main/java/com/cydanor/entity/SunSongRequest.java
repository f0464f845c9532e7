/*
 * Mutable request with fifteen public fields, set one by one through setters. They cover a
 * platcode, numeric paging and filter values, optional id and search strings, and the timestamp,
 * noncestr and sign fields. There are no getters, so values are read back by direct field access.
 */
package com.cydanor.entity;

public class SunSongRequest {
    public String platcode;
    public String search;
    /**
     * A long holds values past 2147483647 (2^31-1), which an int field could not.
     */
    public long timestamp;
    public String noncestr;
    public String sign;
    /**
     * The int fields default to 0 when never set, so a field-based writer emits them as 0 rather
     * than leaving them out.
     */
    public int song;
    public int singer;
    /**
     * If a caller skips these setters, both startpage and pagesize stay at 0.
     */
    public int startpage;
    public int pagesize;
    public int theme;
    /**
     * String ids stay null when not set, unlike the int fields beside them.
     */
    public String singerid;
    public int region2;
    public int sex;
    public String songid;
    public String anchorid;

    public void setPlatcode(String platcode) {
        this.platcode = platcode;
    }

    public void setSearch(String search) {
        this.search = search;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public void setNoncestr(String noncestr) {
        this.noncestr = noncestr;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }

    public void setSong(int song) {
        this.song = song;
    }

    public void setSinger(int singer) {
        this.singer = singer;
    }

    public void setStartpage(int startpage) {
        this.startpage = startpage;
    }

    public void setPagesize(int pagesize) {
        this.pagesize = pagesize;
    }

    public void setTheme(int theme) {
        this.theme = theme;
    }

    public void setSingerid(String singerid) {
        this.singerid = singerid;
    }

    public void setRegion2(int region2) {
        this.region2 = region2;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public void setSongid(String songid) {
        this.songid = songid;
    }

    public void setAnchorid(String anchorid) {
        this.anchorid = anchorid;
    }
}
