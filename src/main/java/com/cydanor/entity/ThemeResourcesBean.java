/*
 * Read-only list of theme entries, each with src, id, song_name and author. A like string is the
 * one field that can be changed after reading.
 */
package com.cydanor.entity;

import java.util.List;

public class ThemeResourcesBean {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String src;
        /**
         * A public String, not a boolean, and the only settable field, so it can be updated in
         * place on the loaded entry.
         */
        public String like;
        private String id;
        private String song_name;
        private String author;

        public String getSrc() {
            return src;
        }

        public String getLike() {
            return like;
        }

        public void setLike(String like) {
            this.like = like;
        }

        public String getId() {
            return id;
        }

        public String getSong_name() {
            return song_name;
        }

        public String getAuthor() {
            return author;
        }
    }
}
