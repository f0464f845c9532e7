/*
 * Holds one order's detail under data as nineteen Strings, each with a getter and a setter, so a
 * reply mapper or a caller can fill or change any of them. Both types are Serializable, so an
 * instance can be passed whole by Java serialization. Nothing is computed or checked: each getter
 * returns exactly what the matching setter last stored, or null.
 */
package com.cydanor.entity;

import java.io.Serializable;

/**
 * Bean read from the server reply / passed on the EventBus: the fields the callers use, named as the JSON names them.
 */
public class PartyOrderInfoBean implements Serializable {
    /**
     * Null until set; getData then returns null, so chained calls such as getData().getOrder_no()
     * need a check first.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Must stay Serializable: writing the outer bean writes this object too, and a
     * non-serializable one throws NotSerializableException. No serialVersionUID is declared, so
     * the JVM derives one from the class shape, and adding or removing a field makes older
     * serialized copies unreadable.
     */
    public static class DataBean implements Serializable {
        private String goods_cover;
        private String telephone;
        private String goods_title;
        /**
         * amount and real_amount are two separate Strings and nothing here links them, so a caller
         * must parse each one and handle null or text that cannot be parsed.
         */
        private String amount;
        private String shop_name;
        private String distance;
        private String address;
        private String order_no;
        private String mobile;
        /**
         * take_time, pay_time and create_time are plain Strings that are never parsed, so sorting
         * or comparing them works on text.
         */
        private String take_time;
        private String pay_time;
        private String create_time;
        private String real_amount;
        /**
         * room_no and room_id are kept as two fields, and setting one leaves the other unchanged.
         */
        private String room_no;
        private String room_id;
        private String user_id;
        /**
         * goods_cover and cover, and goods_title and title, are distinct pairs of fields, and each
         * getter returns only its own field.
         */
        private String title;
        private String category_name;
        private String cover;

        public String getGoods_cover() {
            return goods_cover;
        }

        public void setGoods_cover(String goods_cover) {
            this.goods_cover = goods_cover;
        }

        public String getTelephone() {
            return telephone;
        }

        public void setTelephone(String telephone) {
            this.telephone = telephone;
        }

        public String getGoods_title() {
            return goods_title;
        }

        public void setGoods_title(String goods_title) {
            this.goods_title = goods_title;
        }

        public String getAmount() {
            return amount;
        }

        public void setAmount(String amount) {
            this.amount = amount;
        }

        public String getShop_name() {
            return shop_name;
        }

        public void setShop_name(String shop_name) {
            this.shop_name = shop_name;
        }

        public String getDistance() {
            return distance;
        }

        public void setDistance(String distance) {
            this.distance = distance;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public String getOrder_no() {
            return order_no;
        }

        public void setOrder_no(String order_no) {
            this.order_no = order_no;
        }

        public String getMobile() {
            return mobile;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public String getTake_time() {
            return take_time;
        }

        public void setTake_time(String take_time) {
            this.take_time = take_time;
        }

        public String getPay_time() {
            return pay_time;
        }

        public void setPay_time(String pay_time) {
            this.pay_time = pay_time;
        }

        public String getCreate_time() {
            return create_time;
        }

        public void setCreate_time(String create_time) {
            this.create_time = create_time;
        }

        public String getReal_amount() {
            return real_amount;
        }

        public void setReal_amount(String real_amount) {
            this.real_amount = real_amount;
        }

        public String getRoom_no() {
            return room_no;
        }

        public void setRoom_no(String room_no) {
            this.room_no = room_no;
        }

        public String getRoom_id() {
            return room_id;
        }

        public void setRoom_id(String room_id) {
            this.room_id = room_id;
        }

        public String getUser_id() {
            return user_id;
        }

        public void setUser_id(String user_id) {
            this.user_id = user_id;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getCategory_name() {
            return category_name;
        }

        public void setCategory_name(String category_name) {
            this.category_name = category_name;
        }

        public String getCover() {
            return cover;
        }

        public void setCover(String cover) {
            this.cover = cover;
        }

    }

}
