/*
 * Holds a page of comments as a list of DataBeanX plus an extras string; there are no setters, so
 * nothing in these classes changes a value once it is set.
 */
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

    /**
     * One comment: its author's userId and username, its id, content, pid, avatar and createTime,
     * plus a nested DataBean.
     */
    public static class DataBeanX {
        private String userId;
        private String username;
        private String id;
        private String content;
        private String pid;
        /**
         * The qualified name DataBeanX.DataBean points to the class nested just below, which
         * carries its own username and content separate from this comment's.
         */
        private DataBeanX.DataBean data;
        private String avatar;
        private String createTime;

        public String getUserId() {
            return userId;
        }

        public String getUsername() {
            return username;
        }

        public String getId() {
            return id;
        }

        public String getContent() {
            return content;
        }

        public String getPid() {
            return pid;
        }

        public DataBeanX.DataBean getData() {
            return data;
        }

        public String getAvatar() {
            return avatar;
        }

        public String getCreateTime() {
            return createTime;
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
