/*
 * Wraps one nested object whose only field, currency, is a string. Either level may be null.
 */
package com.cydanor.entity;

public class RedBaoBean {
    private DataBean data;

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
