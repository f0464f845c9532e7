package com.cydanor.entity;

public class UserDetailBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String autograph;
        private String avatar;
        private String id;
        private String islikes;
        private String fs;
        private String kick;
        private String username;
        private String occupationLabel;
        private String ndSend;
        private String gz;

        public String getAutograph() {
            return autograph;
        }

        public String getAvatar() {
            return avatar;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getIslikes() {
            return islikes;
        }

        public void setIslikes(String islikes) {
            this.islikes = islikes;
        }

        public String getFs() {
            return fs;
        }

        public void setFs(String fs) {
            this.fs = fs;
        }

        public String getKick() {
            return kick;
        }

        public String getUsername() {
            return username;
        }

        public void setUsername(String username) {
            this.username = username;
        }

        public String getOccupationLabel() {
            return occupationLabel;
        }

        public String getNdSend() {
            return ndSend;
        }

        public void setNdSend(String ndSend) {
            this.ndSend = ndSend;
        }

        public String getGz() {
            return gz;
        }
    }
}
