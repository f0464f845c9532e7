/*
 * Wraps a reply whose data object carries one person's profile: username, codeId, avatar and
 * several counts, all held as strings. These classes have getters only, so nothing in them sets a
 * field, and each field stays null until something fills it reflectively.
 */
package com.cydanor.entity;

public class WonderfulPersonEntity {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String username;
        private String codeId;
        private String gz;
        private String fs;
        /**
         * Counts such as this one, loveSum and videoSum are strings, so callers must parse them
         * and handle null or non-numeric text.
         */
        private String fabulousNum;
        private String avatar;
        private String loveSum;
        private String videoSum;
        private String islikes;

        public String getUsername() {
            return username;
        }

        public String getCodeId() {
            return codeId;
        }

        public String getGz() {
            return gz;
        }

        public String getFs() {
            return fs;
        }

        public String getFabulousNum() {
            return fabulousNum;
        }

        public String getAvatar() {
            return avatar;
        }

        public String getLoveSum() {
            return loveSum;
        }

        public String getVideoSum() {
            return videoSum;
        }

        public String getIslikes() {
            return islikes;
        }
    }
}
