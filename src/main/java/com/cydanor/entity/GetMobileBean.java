/*
 * Wraps a server reply of code, msg and extras around a nested DataBean. DataBean holds the mobile
 * number and the bank card and Alipay account details, all as strings.
 */
package com.cydanor.entity;

public class GetMobileBean {


    /**
     * code : 1
     * msg : 手机号查询成功
     * extras :
     */

    private int code;
    private String msg;
    private String extras;
    /**
     * data is null until setData is called, so callers must check it before reading any DataBean
     * field.
     */
    private DataBean data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public String getExtras() {
        return extras;
    }

    public DataBean getData() {
        return data;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setExtras(String extras) {
        this.extras = extras;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Nested holder for the account details. Unlike several other beans here, it defines no
     * toString.
     */
    public static class DataBean {

        /**
         * The bank fields are stored exactly as received, with no masking or validation in this
         * class.
         */
        private String bank_card;// 银行卡
        private String bank_username;//银行卡账户名
        private String alipay_id;//支付宝
        private String alipay_nickname;//支付宝账户名
        /**
         * Kept as text, so the listed states must be compared as strings such as "-1", not as
         * ints.
         */
        private String alipay_status;//支付宝是否审核 (0未绑定,1正常,2审核中,-1审核失败)

        /**
         * mobile is a plain string, and no format check is applied to it here.
         */
        private String mobile;

        public String getAlipay_id() {
            return alipay_id;
        }

        public String getAlipay_nickname() {
            return alipay_nickname;
        }

        public String getAlipay_status() {
            return alipay_status;
        }

        public String getBank_card() {
            return bank_card;
        }

        public String getBank_username() {
            return bank_username;
        }

        public String getMobile() {
            return mobile;
        }

        public void setAlipay_id(String alipay_id) {
            this.alipay_id = alipay_id;
        }

        public void setAlipay_nickname(String alipay_nickname) {
            this.alipay_nickname = alipay_nickname;
        }

        public void setAlipay_status(String alipay_status) {
            this.alipay_status = alipay_status;
        }

        public void setBank_card(String bank_card) {
            this.bank_card = bank_card;
        }

        public void setBank_username(String bank_username) {
            this.bank_username = bank_username;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }
    }
}
