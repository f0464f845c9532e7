/*
 * List of entries, each a DataBean holding id, username, avatar, img and autograph strings. The
 * fields have getters and no setters, so they stay null unless filled reflectively, and getData
 * returns null when no list was set.
 */
package com.cydanor.entity;

import java.util.List;

public class LalaListEntity {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String id;
        private String autograph;
        private String username;
        private String img;
        private String avatar;

        public String getId() {
            return id;
        }

        public String getAutograph() {
            return autograph;
        }

        public String getUsername() {
            return username;
        }

        public String getImg() {
            return img;
        }

        public String getAvatar() {
            return avatar;
        }
    }
}
