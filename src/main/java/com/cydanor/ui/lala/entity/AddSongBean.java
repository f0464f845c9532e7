/*
 * Holds one song entry under data. There are no setters, so the fields stay null unless
 * deserialization fills them.
 */
package com.cydanor.ui.lala.entity;

public class AddSongBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String song;
        private String song_name;

        public String getSong() {
            return song;
        }

        public String getSong_name() {
            return song_name;
        }
    }
}
