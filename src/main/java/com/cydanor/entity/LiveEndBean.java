package com.cydanor.entity;

public class LiveEndBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String avatar;
        private String num;
        private String username;
        private String islikes;
        private String time;

        public String getAvatar() {
            return avatar;
        }

        public String getNum() {
            return num;
        }

        public String getUsername() {
            return username;
        }

        public String getIslikes() {
            return islikes;
        }

        public String getTime() {
            return time;
        }
    }
}
