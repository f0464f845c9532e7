package com.cydanor.ui.lala.entity;

import java.util.List;

/**
 * Holds a list of song entries under data. Unlike AddSongBean, the entry fields are public and
 * have setters, so code can change them directly as well as through the accessors.
 */
public class AllSongBean {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        public String song;
        public String song_name;

        public String getSong() {
            return song;
        }

        public void setSong(String song) {
            this.song = song;
        }

        public String getSong_name() {
            return song_name;
        }

        public void setSong_name(String song_name) {
            this.song_name = song_name;
        }
    }
}
