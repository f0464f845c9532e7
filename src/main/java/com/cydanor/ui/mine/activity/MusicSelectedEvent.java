package com.cydanor.ui.mine.activity;

/**
 * Posted on the EventBus when a local song is picked in MyUpMusicActivity.
 */
public class MusicSelectedEvent {
    private final String artist;
    private final String name;
    private final String url;

    public MusicSelectedEvent(String artist, String name, String url) {
        this.artist = artist;
        this.name = name;
        this.url = url;
    }

    public String getArtist() {
        return artist;
    }

    public String getName() {
        return name;
    }

    public String getUrl() {
        return url;
    }
}
