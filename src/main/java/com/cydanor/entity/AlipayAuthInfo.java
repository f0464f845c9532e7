/*
 * Response wrapper holding a code, a message, an extras string and one DataBean with two strings,
 * alipay_id and alipay_nickname.
 */
package com.cydanor.entity;

public class AlipayAuthInfo {

    /**
     * A primitive int, so an unset code reads 0.
     */
    private int code;
    private String msg;
    private String extras;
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

    @Override
    public String toString() {
        // DataBean does not override toString, so data appears as its class name and hash code
        // rather than its field values.
        return "AlipayAuthInfo{" +
                "code=" + code +
                ", msg='" + msg + '\'' +
                ", extras='" + extras + '\'' +
                ", data=" + data +
                '}';
    }

    /**
     * Both account fields are null until their setters run.
     */
    public static class DataBean {

        private String alipay_id;
        private String alipay_nickname;

        public String getAlipay_id() {
            return alipay_id;
        }

        public String getAlipay_nickname() {
            return alipay_nickname;
        }

        public void setAlipay_id(String alipay_id) {
            this.alipay_id = alipay_id;
        }

        public void setAlipay_nickname(String alipay_nickname) {
            this.alipay_nickname = alipay_nickname;
        }
    }
}
