/*
 * Read-only detail reply whose data holds six strings: islove, fabulous, comment, share, islikes
 * and play. All have getters only and are filled by reflection.
 */
package com.cydanor.entity;

public class VideoDetailEntity {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String islove;
        /**
         * These counts are strings, so numeric use needs parsing and a null check when a key is
         * absent.
         */
        private String fabulous;
        private String comment;
        private String share;
        private String islikes;
        private String play;

        public String getIslove() {
            return islove;
        }

        public String getFabulous() {
            return fabulous;
        }

        public String getComment() {
            return comment;
        }

        public String getShare() {
            return share;
        }

        public String getIslikes() {
            return islikes;
        }

        public String getPlay() {
            return play;
        }
    }
}
