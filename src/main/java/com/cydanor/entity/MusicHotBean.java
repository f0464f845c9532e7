package com.cydanor.entity;

import java.util.List;

public class MusicHotBean {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String downloadurl;
        private String singer;
        private String title;
        private String lyrics;
        private String id;

        public String getDownloadurl() {
            return downloadurl;
        }

        public String getSinger() {
            return singer;
        }

        public String getTitle() {
            return title;
        }

        public String getLyrics() {
            return lyrics;
        }

        public String getId() {
            return id;
        }
    }
}
