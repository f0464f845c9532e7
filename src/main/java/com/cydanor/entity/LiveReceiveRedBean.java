package com.cydanor.entity;

public class LiveReceiveRedBean {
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
        private String money;

        public String getCurrency() {
            return currency;
        }

        public String getMoney() {
            return money;
        }
    }
}
