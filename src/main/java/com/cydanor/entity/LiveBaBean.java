/*
 * Reply with an int code, a msg string and a DataBean holding one currency string; there are
 * getters only, so code stays 0 and the rest null until filled.
 */
package com.cydanor.entity;

public class LiveBaBean {
    private int code;
    private DataBean data;
    private String msg;

    public int getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    public String getMsg() {
        return msg;
    }

    public static class DataBean {
        private String currency;

        public String getCurrency() {
            return currency;
        }
    }
}
