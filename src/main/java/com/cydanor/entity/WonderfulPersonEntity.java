package com.cydanor.entity;

public class WonderfulPersonEntity {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String avatar;
        private String username;
        private String gz;
        private String islikes;
        private String fabulousNum;
        private String loveSum;
        private String fs;
        private String codeId;
        private String videoSum;

        public String getAvatar() {
            return avatar;
        }

        public String getUsername() {
            return username;
        }

        public String getGz() {
            return gz;
        }

        public String getIslikes() {
            return islikes;
        }

        public String getFabulousNum() {
            return fabulousNum;
        }

        public String getLoveSum() {
            return loveSum;
        }

        public String getFs() {
            return fs;
        }

        public String getCodeId() {
            return codeId;
        }

        public String getVideoSum() {
            return videoSum;
        }
    }
}
