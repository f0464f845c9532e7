/*
 * A plain record for one song in the user's song list, holding its ids, name, URL, artist, hash,
 * sort key, lyrics and two flags. Every field is public and also has a setter and at least one
 * getter. The two boolean flags each have two getters (getAdd and isAdd, getIslocal and isIslocal)
 * that return the same field. The two full constructors differ only in whether id is supplied.
 */
package com.cydanor.db.entity;

/*
* 我的歌单 bean
* */

public class MySong {

    /**
     * Numeric row id. It stays 0 when built with the no-argument or nine-argument constructor
     * until setId is called.
     */
    public long id;
    /**
     * Song identifier kept as a string, separate from the numeric id.
     */
    public String songId;
    public String songName;
    public String songUrl;
    //歌手
    public String artist;

    /**
     * Stored and printed as given; nothing here computes or checks it.
     */
    public String hash;
    //是否是 "我添加的歌曲"
    public boolean add;
    //歌曲序号
    public String songSort;
    //是否是本地,本地曲
    public boolean islocal;
    //歌词
    public String lrc;

    public MySong() {
    }

    /**
     * Sets every field except id, which stays at 0.
     */
    public MySong(String songId, String songName, String songUrl, String artist, String hash, boolean add, String songSort, boolean islocal, String lrc) {
        this.songId = songId;
        this.songName = songName;
        this.songUrl = songUrl;
        this.artist = artist;
        this.hash = hash;
        this.add = add;
        this.songSort = songSort;
        this.islocal = islocal;
        this.lrc = lrc;
    }


    public MySong(long id, String songId, String songName, String songUrl, String artist, String hash, boolean add, String songSort, boolean islocal, String lrc) {
        this.id = id;
        this.songId = songId;
        this.songName = songName;
        this.songUrl = songUrl;
        this.artist = artist;
        this.hash = hash;
        this.add = add;
        this.songSort = songSort;
        this.islocal = islocal;
        this.lrc = lrc;
    }

    /**
     * Prints every field, including the full lyrics text, so the output can be long.
     */
    @Override
    public String toString() {
        return "MySong{" +
                "id=" + id +
                ", songId='" + songId + '\'' +
                ", songName='" + songName + '\'' +
                ", songUrl='" + songUrl + '\'' +
                ", artist='" + artist + '\'' +
                ", hash='" + hash + '\'' +
                ", add=" + add +
                ", songSort='" + songSort + '\'' +
                ", islocal=" + islocal +
                ", lrc='" + lrc + '\'' +
                '}';
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getSongId() {
        return songId;
    }
    public void setSongId(String songId) {
        this.songId = songId;
    }

    public String getSongName() {
        return songName;
    }

    public void setSongName(String songName) {
        this.songName = songName;
    }

    public String getSongUrl() {
        return songUrl;
    }

    public void setSongUrl(String songUrl) {
        this.songUrl = songUrl;
    }

    public String getArtist() {
        return artist;
    }

    public void setArtist(String artist) {
        this.artist = artist;
    }

    public String getHash() {
        return hash;
    }

    public void setHash(String hash) {
        this.hash = hash;
    }

    /**
     * Returns the same field as isAdd below; either name gives the same result.
     */
    public boolean getAdd() {
        return this.add;
    }

    public void setAdd(boolean add) {
        this.add = add;
    }

    public String getSongSort() {
        return songSort;
    }

    public void setSongSort(String songSort) {
        this.songSort = songSort;
    }
    public boolean isAdd() {
        return add;
    }

    /**
     * Returns the same field as isIslocal; either name gives the same result.
     */
    public boolean getIslocal() {
        return this.islocal;
    }

    public boolean isIslocal() {
        return islocal;
    }

    public void setIslocal(boolean islocal) {
        this.islocal = islocal;
    }

    public String getLrc() {
        return lrc;
    }

    public void setLrc(String lrc) {
        this.lrc = lrc;
    }

}
