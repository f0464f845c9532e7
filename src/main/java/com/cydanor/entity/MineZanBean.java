package com.cydanor.entity;

import java.util.List;

/**
 * A page of likes on the user's videos (video/mymsg type 2).
 */
public class MineZanBean {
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

    /** One like: who gave it, the video's cover and title, and the time. */
    public static class DataBean {
        private String id;
        private String username;
        private String avatar;
        private String cover;
        private String title;
        private String create_time;

        public String getId() {
            return id;
        }

        public String getUsername() {
            return username;
        }

        public String getAvatar() {
            return avatar;
        }

        public String getCover() {
            return cover;
        }

        public String getTitle() {
            return title;
        }

        public String getCreate_time() {
            return create_time;
        }
    }
}
