package com.cydanor.entity;

public class LiveBaBean {
    private String msg;
    private DataBean data;
    private int code;

    public String getMsg() {
        return msg;
    }

    public DataBean getData() {
        return data;
    }

    public int getCode() {
        return code;
    }

    public static class DataBean {
        private String currency;

        public String getCurrency() {
            return currency;
        }
    }
}
