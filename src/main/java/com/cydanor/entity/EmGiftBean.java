package com.cydanor.entity;

public class EmGiftBean {
    private String msg;
    private DataBean data;

    public String getMsg() {
        return msg;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String currency;

        public String getCurrency() {
            return currency;
        }
    }
}
