/*
 * Wraps one nested object whose only field, is_pay, is a string. Both levels stay null until
 * something fills them.
 */
package com.cydanor.entity;

public class PayCurrencyBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String is_pay;

        public String getIs_pay() {
            return is_pay;
        }
    }
}
