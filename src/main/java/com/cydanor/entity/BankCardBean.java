/*
 * Holds code, msg and a list of entries. Only alipay_id and alipay_nickname have setters, so
 * callers can fill in those details on an entry after it is read, while the id and bank fields
 * stay as received.
 */
package com.cydanor.entity;

import java.util.List;

/**
 * The user's bank cards and Alipay accounts (bank_card).
 */
public class BankCardBean {
    private int code;
    private String msg;
    private List<DataBean> data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public List<DataBean> getData() {
        return data;
    }

    /** One card or account. */
    public static class DataBean {
        private String id;
        /**
         * bank_card is a String, so a long card number keeps every digit and any leading zeros,
         * which a numeric type could not.
         */
        private String bank_card;
        private String bank_type;
        private String bank_username;
        private String bank_mobile;
        private String alipay_id;
        private String alipay_nickname;

        public String getId() {
            return id;
        }

        public String getBank_card() {
            return bank_card;
        }

        public String getBank_type() {
            return bank_type;
        }

        public String getBank_username() {
            return bank_username;
        }

        public String getBank_mobile() {
            return bank_mobile;
        }

        public String getAlipay_id() {
            return alipay_id;
        }

        public void setAlipay_id(String alipay_id) {
            this.alipay_id = alipay_id;
        }

        public String getAlipay_nickname() {
            return alipay_nickname;
        }

        public void setAlipay_nickname(String alipay_nickname) {
            this.alipay_nickname = alipay_nickname;
        }
    }
}
