/*
 * Read-only envelope with an int code, a msg and a data part whose money is a string. None of the
 * three levels can be set by code.
 */
package com.cydanor.entity;

/**
 * The WeChat pay quota (setWxPay).
 */
public class WeChatQuatoBean {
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

    /** The quota in yuan. */
    public static class DataBean {
        /**
         * Parse before comparing: as text, "100" sorts before "50".
         */
        private String money;

        public String getMoney() {
            return money;
        }
    }
}
