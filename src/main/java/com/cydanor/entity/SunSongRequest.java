package com.cydanor.entity;

public class SunSongRequest {
    public long timestamp;
    public String songid;
    public String singerid;
    public int theme;
    public int sex;
    public String noncestr;
    public String search;
    public int region2;
    public int song;
    public String sign;
    public int singer;
    public int startpage;
    public int pagesize;
    public String platcode;
    public String anchorid;

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public void setSongid(String songid) {
        this.songid = songid;
    }

    public void setSingerid(String singerid) {
        this.singerid = singerid;
    }

    public void setTheme(int theme) {
        this.theme = theme;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public void setNoncestr(String noncestr) {
        this.noncestr = noncestr;
    }

    public void setSearch(String search) {
        this.search = search;
    }

    public void setRegion2(int region2) {
        this.region2 = region2;
    }

    public void setSong(int song) {
        this.song = song;
    }

    public void setSign(String sign) {
        this.sign = sign;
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

    public void setPlatcode(String platcode) {
        this.platcode = platcode;
    }

    public void setAnchorid(String anchorid) {
        this.anchorid = anchorid;
    }
}
