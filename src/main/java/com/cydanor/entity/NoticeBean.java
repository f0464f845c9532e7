/*
 * Holds a page of notices plus the reply's code and msg. Only getters exist, so a new instance
 * reads code 0 and null for msg and data.
 */
package com.cydanor.entity;

import java.util.List;

/**
 * A page of system notices (video/notice).
 */
public class NoticeBean {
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

    /** One notice: title, summary (zhaiyao), time; type "1" opens its page. */
    public static class DataBean {
        private String id;
        private String title;
        private String zhaiyao;
        private String create_time;
        /**
         * type is text, so testing it for "1" needs equals rather than ==, which compares
         * references.
         */
        private String type;

        public String getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getZhaiyao() {
            return zhaiyao;
        }

        public String getCreate_time() {
            return create_time;
        }

        public String getType() {
            return type;
        }
    }
}
