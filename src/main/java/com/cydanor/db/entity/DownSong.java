package com.cydanor.db.entity;

/**
 * A downloaded song file (table DOWN_SONG), keyed by id and found by its local path.
 */
public class DownSong {
    public long id;
    public String songUrl;

    public DownSong() {
    }

    public DownSong(String songUrl) {
        this.songUrl = songUrl;
    }

    public DownSong(long id, String songUrl) {
        this.id = id;
        this.songUrl = songUrl;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getSongUrl() {
        return songUrl;
    }

    public void setSongUrl(String songUrl) {
        this.songUrl = songUrl;
    }
}
