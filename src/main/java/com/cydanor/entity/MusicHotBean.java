package com.cydanor.entity;

import java.util.List;

public class MusicHotBean {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String lyrics;
        private String title;
        private String id;
        private String downloadurl;
        private String singer;

        public String getLyrics() {
            return lyrics;
        }

        public String getTitle() {
            return title;
        }

        public String getId() {
            return id;
        }

        public String getDownloadurl() {
            return downloadurl;
        }

        public String getSinger() {
            return singer;
        }
    }
}
