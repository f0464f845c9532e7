/*
 * Models the message hub reply: code and msg report the result, and data holds the notice and
 * video counts as strings plus a list of conversation rows. The outer class and DataBean expose
 * only getters, so their values come from whatever fills the private fields. ListBean has setters,
 * so rows can be built and updated in code.
 */
package com.cydanor.entity;

import java.util.List;

/**
 * The message hub's unread counts (video/mymsg); the conversation rows (ListBean) are built on
 * the device from the chat conversations.
 */
public class MessageBean {
    /**
     * Primitive int, so a reply that never set it reads 0.
     */
    private int code;
    private String msg;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public DataBean getData() {
        return data;
    }

    /** Unread notices and video interactions, as counts in text. */
    public static class DataBean {
        /**
         * The counts are text, so showing them as numbers needs parsing, and a null or non-numeric
         * value fails at that step.
         */
        private String notice;
        private String video;
        private List<ListBean> list;

        public String getNotice() {
            return notice;
        }

        public String getVideo() {
            return video;
        }

        public List<ListBean> getList() {
            return list;
        }

        /** One conversation: the peer, its unread count, the last message's time and preview. */
        public static class ListBean {
            private String auser_id;
            private String username;
            private String avatar;
            private String count;
            /**
             * A boxed Long, unlike the String times in the other beans, so it can be null.
             * Auto-unboxing a null into a long throws NullPointerException, so check for null
             * before comparing or sorting rows by it.
             */
            private Long create_time;
            private String content;

            public String getAuser_id() {
                return auser_id;
            }

            public void setAuser_id(String auser_id) {
                this.auser_id = auser_id;
            }

            public String getUsername() {
                return username;
            }

            public void setUsername(String username) {
                this.username = username;
            }

            public String getAvatar() {
                return avatar;
            }

            public void setAvatar(String avatar) {
                this.avatar = avatar;
            }

            public String getCount() {
                return count;
            }

            public void setCount(String count) {
                this.count = count;
            }

            public Long getCreate_time() {
                return create_time;
            }

            public void setCreate_time(Long create_time) {
                this.create_time = create_time;
            }

            public String getContent() {
                return content;
            }

            public void setContent(String content) {
                this.content = content;
            }
        }
    }
}
