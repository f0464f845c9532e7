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
        private String avatar;
        private String content;
        private DataBeanX.DataBean data;
        private String username;
        private String pid;
        private String createTime;
        private String id;
        private String userId;

        public String getAvatar() {
            return avatar;
        }

        public String getContent() {
            return content;
        }

        public DataBeanX.DataBean getData() {
            return data;
        }

        public String getUsername() {
            return username;
        }

        public String getPid() {
            return pid;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getId() {
            return id;
        }

        public String getUserId() {
            return userId;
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
