/*
 * Holds a list of order entries, each a flat set of text fields with a getter and setter per
 * field, and the outer class only wraps that list. Both levels implement Serializable, so an
 * instance can be written whole, provided the list implementation it holds is serializable too.
 */
package com.cydanor.entity;

import java.io.Serializable;
import java.util.List;

/**
 * Bean read from the server reply / passed on the EventBus: the fields the callers use, named as the JSON names them.
 */
public class PartyOrderListBean implements Serializable {
    /**
     * Null until set. getData returns this same list, not a copy, so changes made through it
     * change the bean.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean implements Serializable {
        private String status;
        /**
         * A flag kept as a string, so callers test it by comparing text, not as a boolean.
         */
        private String is_party;
        /**
         * The amount is text, not a number. Callers must parse it and handle null, empty or
         * non-numeric values.
         */
        private String amount;
        private String username;
        private String goods_cover;
        private String order_no;

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public String getIs_party() {
            return is_party;
        }

        public void setIs_party(String is_party) {
            this.is_party = is_party;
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

        public String getGoods_cover() {
            return goods_cover;
        }

        public void setGoods_cover(String goods_cover) {
            this.goods_cover = goods_cover;
        }

        public String getOrder_no() {
            return order_no;
        }

        public void setOrder_no(String order_no) {
            this.order_no = order_no;
        }

    }

}
