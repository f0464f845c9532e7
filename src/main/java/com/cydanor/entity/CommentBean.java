package com.cydanor.entity;

import java.util.List;

public class CommentBean {
    private List<DataBeanX> data;
    private String extras;

    public List<DataBeanX> getData() {
        return data;
    }

    public String getExtras() {
        return extras;
    }

    public static class DataBeanX {
        private String id;
        private String avatar;
        private String content;
        private String createTime;
        private DataBeanX.DataBean data;
        private String userId;
        private String username;
        private String pid;

        public String getId() {
            return id;
        }

        public String getAvatar() {
            return avatar;
        }

        public String getContent() {
            return content;
        }

        public String getCreateTime() {
            return createTime;
        }

        public DataBeanX.DataBean getData() {
            return data;
        }

        public String getUserId() {
            return userId;
        }

        public String getUsername() {
            return username;
        }

        public String getPid() {
            return pid;
        }

        public static class DataBean {
            private String username;
            private String content;

            public String getUsername() {
                return username;
            }

            public String getContent() {
                return content;
            }
        }
    }
}
