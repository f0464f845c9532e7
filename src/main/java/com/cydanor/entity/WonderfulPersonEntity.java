package com.cydanor.entity;

public class WonderfulPersonEntity {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String codeId;
        private String loveSum;
        private String avatar;
        private String fs;
        private String islikes;
        private String videoSum;
        private String fabulousNum;
        private String username;
        private String gz;

        public String getCodeId() {
            return codeId;
        }

        public String getLoveSum() {
            return loveSum;
        }

        public String getAvatar() {
            return avatar;
        }

        public String getFs() {
            return fs;
        }

        public String getIslikes() {
            return islikes;
        }

        public String getVideoSum() {
            return videoSum;
        }

        public String getFabulousNum() {
            return fabulousNum;
        }

        public String getUsername() {
            return username;
        }

        public String getGz() {
            return gz;
        }
    }
}
