/*
 * Read-only reply for one user's detail. Its data part holds id, username, avatar, kick, islikes,
 * ndSend, occupationLabel, autograph, gz and fs. Five of these (id, username, islikes, ndSend and
 * fs) are public with setters, so they can be changed on the loaded object. The other five have
 * getters only and are filled by reflection.
 */
package com.cydanor.entity;

public class UserDetailBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        public String id;
        public String username;
        private String avatar;
        private String kick;
        /**
         * islikes and fs are strings, and changing them in place alters only this object, not
         * other objects that hold the same user.
         */
        public String islikes;
        public String ndSend;
        private String occupationLabel;
        private String autograph;
        private String gz;
        public String fs;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getUsername() {
            return username;
        }

        public void setUsername(String username) {
            this.username = username;
        }

        public String getAvatar() {
            return avatar;
        }

        public String getKick() {
            return kick;
        }

        public String getIslikes() {
            return islikes;
        }

        public void setIslikes(String islikes) {
            this.islikes = islikes;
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

        public String getAutograph() {
            return autograph;
        }

        public String getGz() {
            return gz;
        }

        public String getFs() {
            return fs;
        }

        public void setFs(String fs) {
            this.fs = fs;
        }
    }
}
