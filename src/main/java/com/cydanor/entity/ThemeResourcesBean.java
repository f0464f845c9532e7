package com.cydanor.entity;

public class ThemeResourcesBean {
    private String data;

    public String getData() {
        return data;
    }

    public static class DataBean {
        private String author;
        private String src;
        private String song_name;
        private String id;
        public String like;

        public String getAuthor() {
            return author;
        }

        public String getSrc() {
            return src;
        }

        public String getSong_name() {
            return song_name;
        }

        public String getId() {
            return id;
        }

        public String getLike() {
            return like;
        }

        public void setLike(String like) {
            this.like = like;
        }
    }
}
