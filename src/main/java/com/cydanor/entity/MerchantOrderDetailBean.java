/*
 * Holds one merchant order as a wrapper whose single data field carries every order detail in a
 * nested DataBean. Most values are kept as text exactly as received, while pay_type and status are
 * ints. Callers read the values through the getters, and the setters let a deserializer or other
 * code fill them. Both classes are Serializable so the whole object graph can be serialized
 * together.
 */
package com.cydanor.entity;

import java.io.Serializable;
import java.util.List;

/**
 * Bean of the merchant/agent screens' responses: the fields that the callers read, named as the JSON names them.
 */
public class MerchantOrderDetailBean implements Serializable {
    /**
     * Null until setData runs or the field is filled some other way, so getData() can return null
     * and readers must check it before reading any detail.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Must stay Serializable because the outer bean's data field holds it. Java serialization of
     * the outer bean throws NotSerializableException if any non-transient object it references is
     * not serializable.
     */
    public static class DataBean implements Serializable {
        private String address;
        /**
         * amount, price and num are text, so any arithmetic on them needs parsing first. A null or
         * malformed value fails at that parse, not when the bean is filled.
         */
        private String amount;
        private String attr_title;
        private String buyers;
        private String content;
        /**
         * create_time and pay_time are kept as text in whatever format they arrived in; nothing
         * here parses or validates them.
         */
        private String create_time;
        private String goods_cover;
        private String goods_title;
        private String mobile;
        private String num;
        private String order_no;
        private String pay_time;
        /**
         * pay_type and status are primitive ints, so unlike the String fields they can never be
         * null. An instance whose values were never set reports 0 for both, which cannot be told
         * apart from a real 0.
         */
        private int pay_type;
        private String price;
        private int status;
        private String username;

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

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

        public String getBuyers() {
            return buyers;
        }

        public void setBuyers(String buyers) {
            this.buyers = buyers;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getCreate_time() {
            return create_time;
        }

        public void setCreate_time(String create_time) {
            this.create_time = create_time;
        }

        public String getGoods_cover() {
            return goods_cover;
        }

        public void setGoods_cover(String goods_cover) {
            this.goods_cover = goods_cover;
        }

        public String getGoods_title() {
            return goods_title;
        }

        public void setGoods_title(String goods_title) {
            this.goods_title = goods_title;
        }

        public String getMobile() {
            return mobile;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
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

        public String getPay_time() {
            return pay_time;
        }

        public void setPay_time(String pay_time) {
            this.pay_time = pay_time;
        }

        public int getPay_type() {
            return pay_type;
        }

        public void setPay_type(int pay_type) {
            this.pay_type = pay_type;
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

        public String getUsername() {
            return username;
        }

        public void setUsername(String username) {
            this.username = username;
        }
    }
}
