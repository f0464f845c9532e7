/*
 * Holds a msg string and a DataBean with a currency string; getters only, and either may be null.
 */
package com.cydanor.entity;

public class EmGiftBean {
    private DataBean data;
    private String msg;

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
