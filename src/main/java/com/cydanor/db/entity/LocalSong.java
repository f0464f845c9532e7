/*
 * Holds one device song's metadata as public fields with getters and setters: ids, name, file
 * location, artist, hash, list flag, sort key, lyrics and length. One constructor takes every
 * field except the row id; the other also takes the id and delegates to the first.
 */
package com.cydanor.db.entity;

/**
 * A song file found on the device (table LOCAL_SONG); length is the duration.
 */
public class LocalSong {
    /**
     * Stays 0 when the song is built without an id.
     */
    public long id;
    public String songId;
    public String songName;
    public String songUrl;
    public String artist;
    public String hash;
    /** Whether it is in my song list. */
    public boolean add;
    public String songSort;
    public String lrc;
    public int length;

    public LocalSong() {
    }

    /**
     * Leaves id at its default of 0.
     */
    public LocalSong(String songId, String songName, String songUrl, String artist, String hash, boolean add,
                     String songSort, String lrc, int length) {
        this.songId = songId;
        this.songName = songName;
        this.songUrl = songUrl;
        this.artist = artist;
        this.hash = hash;
        this.add = add;
        this.songSort = songSort;
        this.lrc = lrc;
        this.length = length;
    }

    public LocalSong(long id, String songId, String songName, String songUrl, String artist, String hash,
                     boolean add, String songSort, String lrc, int length) {
        // The other fields go through the id-less constructor first and the id is set afterwards,
        // so both constructors fill the same nine fields in the same way.
        this(songId, songName, songUrl, artist, hash, add, songSort, lrc, length);
        this.id = id;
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
     * getAdd and isAdd read the same field; setAdd changes what both return.
     */
    public boolean getAdd() {
        return add;
    }

    public boolean isAdd() {
        return add;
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

    public String getLrc() {
        return lrc;
    }

    public void setLrc(String lrc) {
        this.lrc = lrc;
    }

    public int getLength() {
        return length;
    }

    public void setLength(int length) {
        this.length = length;
    }
}
