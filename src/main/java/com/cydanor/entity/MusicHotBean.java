/*
 * Holds a list of songs, each with a download url, id, title, singer and lyrics as text. Only
 * getters exist, and an unset data list reads as null rather than empty.
 */
package com.cydanor.entity;

import java.util.List;

public class MusicHotBean {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String downloadurl;
        private String id;
        private String title;
        private String singer;
        private String lyrics;

        public String getDownloadurl() {
            return downloadurl;
        }

        public String getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getSinger() {
            return singer;
        }

        public String getLyrics() {
            return lyrics;
        }
    }
}
