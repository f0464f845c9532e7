package com.cydanor.entity;

import java.util.List;

/**
 * A page of the wallet's money log (money_detailed).
 */
public class MoneyDetailBean {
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

    /** One change of the balance; sf is its sign. */
    public static class DataBean {
        private String type;
        private String create_time;
        private String change;
        private String sf;

        public String getType() {
            return type;
        }

        public String getCreate_time() {
            return create_time;
        }

        public String getChange() {
            return change;
        }

        public String getSf() {
            return sf;
        }
    }
}
