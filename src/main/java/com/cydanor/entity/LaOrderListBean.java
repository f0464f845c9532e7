/*
 * List of entries, each a DataBean holding start time, status, amount, user name, uri and order
 * number, all as Strings. Because both levels are Serializable, the whole list can be passed as
 * one serializable extra. That works only while every nested type stays Serializable.
 */
package com.cydanor.entity;

import java.io.Serializable;
import java.util.List;

/**
 * Bean read from the server reply / passed on the EventBus: the fields the callers use, named as the JSON names them.
 */
public class LaOrderListBean implements Serializable {
    /**
     * Stays null until set, so callers must check getData for null before looping over it.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * Static nested, so it serializes without an outer instance; no serialVersionUID is declared,
     * so adding or removing fields changes the computed version and earlier serialized bytes no
     * longer read back.
     */
    public static class DataBean implements Serializable {
        private String start_time;
        private String status;
        /**
         * Amount is text; parse it before doing arithmetic, for example new BigDecimal("12.50").
         */
        private String amount;
        private String username;
        private String uri;
        private String order_no;

        public String getStart_time() {
            return start_time;
        }

        public void setStart_time(String start_time) {
            this.start_time = start_time;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public String getAmount() {
            return amount;
        }

        public void setAmount(String amount) {
            this.amount = amount;
        }

        public String getUsername() {
            return username;
        }

        public void setUsername(String username) {
            this.username = username;
        }

        public String getUri() {
            return uri;
        }

        public void setUri(String uri) {
            this.uri = uri;
        }

        public String getOrder_no() {
            return order_no;
        }

        public void setOrder_no(String order_no) {
            this.order_no = order_no;
        }

    }

}
