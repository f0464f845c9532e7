package com.cydanor.entity;

public class UserDetailBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String avatar;
        private String autograph;
        public String username;
        public String islikes;
        private String gz;
        public String ndSend;
        private String occupationLabel;
        public String id;
        public String fs;
        private String kick;

        public String getAvatar() {
            return avatar;
        }

        public String getAutograph() {
            return autograph;
        }

        public String getUsername() {
            return username;
        }

        public void setUsername(String username) {
            this.username = username;
        }

        public String getIslikes() {
            return islikes;
        }

        public void setIslikes(String islikes) {
            this.islikes = islikes;
        }

        public String getGz() {
            return gz;
        }

        public String getNdSend() {
            return ndSend;
        }

        public void setNdSend(String ndSend) {
            this.ndSend = ndSend;
        }

        public String getOccupationLabel() {
            return occupationLabel;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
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
    }
}
