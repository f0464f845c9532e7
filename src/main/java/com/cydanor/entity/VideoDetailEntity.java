package com.cydanor.entity;

public class VideoDetailEntity {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String islove;
        private String play;
        private String share;
        private String islikes;
        private String comment;
        private String fabulous;

        public String getIslove() {
            return islove;
        }

        public String getPlay() {
            return play;
        }

        public String getShare() {
            return share;
        }

        public String getIslikes() {
            return islikes;
        }

        public String getComment() {
            return comment;
        }

        public String getFabulous() {
            return fabulous;
        }
    }
}
