package com.cydanor.entity;

public class VideoDetailEntity {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String islove;
        private String share;
        private String play;
        private String fabulous;
        private String islikes;
        private String comment;

        public String getIslove() {
            return islove;
        }

        public String getShare() {
            return share;
        }

        public String getPlay() {
            return play;
        }

        public String getFabulous() {
            return fabulous;
        }

        public String getIslikes() {
            return islikes;
        }

        public String getComment() {
            return comment;
        }
    }
}
