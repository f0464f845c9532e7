package com.cydanor.entity;

import java.util.List;

public class LalaListEntity {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String autograph;
        private String avatar;
        private String img;
        private String id;
        private String username;

        public String getAutograph() {
            return autograph;
        }

        public String getAvatar() {
            return avatar;
        }

        public String getImg() {
            return img;
        }

        public String getId() {
            return id;
        }

        public String getUsername() {
            return username;
        }
    }
}
