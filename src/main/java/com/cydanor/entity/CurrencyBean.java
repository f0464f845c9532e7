/*
 * Wraps a server reply as code, msg and extras plus a nested DataBean. In the sample, DataBean's
 * currency and money balances arrive as text such as "0.00".
 */
package com.cydanor.entity;

public class CurrencyBean {


    /**
     * code : 1
     * msg : 查询成功
     * extras :
     * data : {"currency":"0.00","money":"0.00"}
     */

    private int code;
    private String msg;
    private String extras;
    /**
     * Stays null until setData is called, so readers must check it before calling getCurrency or
     * getMoney.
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

    public static class DataBean {
        /**
         * currency : 0.00
         * money : 0.00
         */

        private String currency;
        /**
         * Both balances stay strings, which keeps the two-decimal text exactly as received.
         * Callers must parse them before doing arithmetic.
         */
        private String money;

        public String getCurrency() {
            return currency;
        }

        public String getMoney() {
            return money;
        }

        public void setCurrency(String currency) {
            this.currency = currency;
        }

        public void setMoney(String money) {
            this.money = money;
        }
    }
}
