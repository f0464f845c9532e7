/*
 * Serializable response holder for a list of goods orders. Each DataBean carries an order number,
 * status, reason, title, image, quantity, total, creation time and two user ids, all as strings
 * with getters and setters. Because status and quantity are strings, comparing them as text orders
 * them differently from numbers: "10" sorts before "9".
 */
package com.cydanor.entity;

import java.io.Serializable;
import java.util.List;

/**
 * Bean of the merchant/agent screens' responses: the fields that the callers read, named as the JSON names them.
 */
public class GoodsOrderBean implements Serializable {
    /**
     * Null until set. Java serialization of the holder also writes each DataBean, so DataBean
     * implements Serializable too.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean implements Serializable {
        /**
         * A second user id beside user_id; nothing here links or checks the two.
         */
        private String auser_id;
        /**
         * The creation time stays a raw string, so any date logic must parse it in the format the
         * server sends.
         */
        private String create_time;
        private String id;
        private String img;
        private String num;
        private String order_no;
        private String reason;
        private String status;
        private String title;
        /**
         * The total is text, so sums need parsing. For example, new BigDecimal("9.90") keeps the
         * cents exact, where a double may not.
         */
        private String total;
        private String user_id;

        public String getAuser_id() {
            return auser_id;
        }

        public void setAuser_id(String auser_id) {
            this.auser_id = auser_id;
        }

        public String getCreate_time() {
            return create_time;
        }

        public void setCreate_time(String create_time) {
            this.create_time = create_time;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getImg() {
            return img;
        }

        public void setImg(String img) {
            this.img = img;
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

        public String getReason() {
            return reason;
        }

        public void setReason(String reason) {
            this.reason = reason;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getTotal() {
            return total;
        }

        public void setTotal(String total) {
            this.total = total;
        }

        public String getUser_id() {
            return user_id;
        }

        public void setUser_id(String user_id) {
            this.user_id = user_id;
        }
    }
}
