/*
 * Read-only envelope with an int code, a message, a list of question entries and an extras string.
 * It has no setters, so outside code can fill it only by reflection, such as JSON parsing.
 */
package com.cydanor.entity;

import java.util.List;

/**
 * The help questions and their answers (helpMe).
 */
public class HelpBean {
    private int code;
    private String msg;
    /**
     * Null until filled, and the entries keep the order of this list.
     */
    private List<DataBean> data;
    private String extras;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public List<DataBean> getData() {
        return data;
    }

    public String getExtras() {
        return extras;
    }

    /** One question (problem) and its answer (content). */
    public static class DataBean {
        private String id;
        private String problem;
        private String content;

        public String getId() {
            return id;
        }

        public String getProblem() {
            return problem;
        }

        public String getContent() {
            return content;
        }
    }
}
