/*
 * Holds one page of users as code, msg and a data list of DataBean rows. Only islikes and selected
 * can change after reading, through their setters, so a screen can flip a row's follow state or
 * mark a row without reloading the page.
 */
package com.cydanor.entity;

import java.util.List;

/**
 * A page of users: followed (likesFList type 1), fans (type 2) or search hits (memberEearch).
 */
public class AttentionBean {
    private int code;
    private String msg;
    private List<DataBean> data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public List<DataBean> getData() {
        return data;
    }

    /** One user; islikes "1" when the signed-in user follows them; selected is screen state only. */
    public static class DataBean {
        private String id;
        private String username;
        private String avatar;
        private String autograph;
        /**
         * islikes is a String, not a boolean, so compare it as text; apart from reading the reply,
         * setIslikes is the only way to change it.
         */
        private String islikes;
        private String is_download;
        private String mobile;
        /**
         * selected starts false for each new row.
         */
        private boolean selected;

        public String getId() {
            return id;
        }

        public String getUsername() {
            return username;
        }

        public String getAvatar() {
            return avatar;
        }

        public String getAutograph() {
            return autograph;
        }

        public String getIslikes() {
            return islikes;
        }

        public void setIslikes(String islikes) {
            this.islikes = islikes;
        }

        public String getIs_download() {
            return is_download;
        }

        public String getMobile() {
            return mobile;
        }

        public boolean isSelected() {
            return selected;
        }

        public void setSelected(boolean selected) {
            this.selected = selected;
        }
    }
}
