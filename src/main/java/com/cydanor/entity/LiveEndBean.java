/*
 * Wraps one DataBean of username, avatar, num, islikes and time strings, with getters only, so
 * values stay null unless filled reflectively. num and time must be parsed before any arithmetic.
 */
package com.cydanor.entity;

public class LiveEndBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String username;
        private String num;
        private String islikes;
        private String time;
        private String avatar;

        public String getUsername() {
            return username;
        }

        public String getNum() {
            return num;
        }

        public String getIslikes() {
            return islikes;
        }

        public String getTime() {
            return time;
        }

        public String getAvatar() {
            return avatar;
        }
    }
}
