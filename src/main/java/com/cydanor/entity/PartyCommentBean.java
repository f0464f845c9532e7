/*
 * Wraps a list of comments, each made of six read-only strings that stay null unless filled by
 * reflection.
 */
package com.cydanor.entity;

import java.util.List;

public class PartyCommentBean {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String star;
        private String username;
        private String avatar;
        private String create_time;
        private String content;
        /**
         * files is a single String here, while the comment entries in PartyDetailBean hold files
         * as a List<String>, so code shared between the two must convert.
         */
        private String files;

        public String getStar() {
            return star;
        }

        public String getUsername() {
            return username;
        }

        public String getAvatar() {
            return avatar;
        }

        public String getCreate_time() {
            return create_time;
        }

        public String getContent() {
            return content;
        }

        public String getFiles() {
            return files;
        }
    }
}
