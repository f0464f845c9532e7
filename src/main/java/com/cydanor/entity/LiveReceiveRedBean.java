/*
 * Reply shape with a message and a data object holding money and currency strings; only getters
 * exist, so nothing in this class assigns the fields.
 */
package com.cydanor.entity;

public class LiveReceiveRedBean {
    private DataBean data;
    private String msg;

    public DataBean getData() {
        return data;
    }

    public String getMsg() {
        return msg;
    }

    public static class DataBean {
        private String money;
        private String currency;

        public String getMoney() {
            return money;
        }

        public String getCurrency() {
            return currency;
        }
    }
}
