/*
 * Holds a list of merchant orders. The wrapper's data field holds a DataBean whose list carries
 * one ListBean per order, each a summary with a subset of the detail fields. Every value except
 * status is kept as text. All three levels are Serializable so the full list can be serialized in
 * one piece.
 */
package com.cydanor.entity;

import java.io.Serializable;
import java.util.List;

/**
 * Bean of the merchant/agent screens' responses: the fields that the callers read, named as the JSON names them.
 */
public class MerchantOrderListBean implements Serializable {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean implements Serializable {
        /**
         * Null, not empty, until it is set, so iterating getList() without a check throws
         * NullPointerException when no list was filled in.
         */
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        /**
         * amount, price and num are text and need parsing before any arithmetic. status is an int,
         * so an entry whose status was never set reads 0.
         */
        public static class ListBean implements Serializable {
            private String amount;
            private String attr_title;
            private String create_time;
            private String goods_title;
            private String num;
            private String order_no;
            private String price;
            private int status;

            public String getAmount() {
                return amount;
            }

            public void setAmount(String amount) {
                this.amount = amount;
            }

            public String getAttr_title() {
                return attr_title;
            }

            public void setAttr_title(String attr_title) {
                this.attr_title = attr_title;
            }

            public String getCreate_time() {
                return create_time;
            }

            public void setCreate_time(String create_time) {
                this.create_time = create_time;
            }

            public String getGoods_title() {
                return goods_title;
            }

            public void setGoods_title(String goods_title) {
                this.goods_title = goods_title;
            }

            public String getNum() {
                return num;
            }

            public void setNum(String num) {
                this.num = num;
            }

            public String getOrder_no() {
                return order_no;
            }

            public void setOrder_no(String order_no) {
                this.order_no = order_no;
            }

            public String getPrice() {
                return price;
            }

            public void setPrice(String price) {
                this.price = price;
            }

            public int getStatus() {
                return status;
            }

            public void setStatus(int status) {
                this.status = status;
            }
        }
    }
}
