package com.cydanor.entity;

public class SunSongRequest {
    private String anchorid;
    private String noncestr;
    private int theme;
    private int startpage;
    private int region2;
    private long timestamp;
    private int singer;
    private int pagesize;
    private String platcode;
    private String songid;
    private int song;
    private String singerid;
    private int sex;
    private String search;
    private String sign;

    public void setAnchorid(String anchorid) {
        this.anchorid = anchorid;
    }

    public void setNoncestr(String noncestr) {
        this.noncestr = noncestr;
    }

    public void setTheme(int theme) {
        this.theme = theme;
    }

    public void setStartpage(int startpage) {
        this.startpage = startpage;
    }

    public void setRegion2(int region2) {
        this.region2 = region2;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public void setSinger(int singer) {
        this.singer = singer;
    }

    public void setPagesize(int pagesize) {
        this.pagesize = pagesize;
    }

    public void setPlatcode(String platcode) {
        this.platcode = platcode;
    }

    public void setSongid(String songid) {
        this.songid = songid;
    }

    public void setSong(int song) {
        this.song = song;
    }

    public void setSingerid(String singerid) {
        this.singerid = singerid;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public void setSearch(String search) {
        this.search = search;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }
}
