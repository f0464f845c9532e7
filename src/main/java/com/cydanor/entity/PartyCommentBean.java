package com.cydanor.entity;

import java.util.List;

public class PartyCommentBean {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String avatar;
        private String content;
        private String create_time;
        private String files;
        private String username;
        private String star;

        public String getAvatar() {
            return avatar;
        }

        public String getContent() {
            return content;
        }

        public String getCreate_time() {
            return create_time;
        }

        public String getFiles() {
            return files;
        }

        public String getUsername() {
            return username;
        }

        public String getStar() {
            return star;
        }
    }
}
