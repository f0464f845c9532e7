package com.cydanor.entity;

import java.util.List;

/**
 * A page of comments on the user's videos (video/mymsg type 1).
 */
public class MineCommentBean {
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

    /** One comment: who wrote it, on which video (vid), the text and time. */
    public static class DataBean {
        private String id;
        private String vid;
        private String username;
        private String avatar;
        private String content;
        private String create_time;

        public String getId() {
            return id;
        }

        public String getVid() {
            return vid;
        }

        public String getUsername() {
            return username;
        }

        public String getAvatar() {
            return avatar;
        }

        public String getContent() {
            return content;
        }

        public String getCreate_time() {
            return create_time;
        }
    }
}
