/*
 * Holds one order's full detail in a DataDTO: buy_name, the sale_name and sale_avatar pair, and
 * the help_id, help_name and help_avatar trio. It also carries the address and phone, the times,
 * the payment type, the totals, and a path list of PathDTO line items. Every value is text,
 * including pay_type and type, unlike the int pay_type in MerchantOrderDetailBean, so checks
 * against codes must be string comparisons. All three classes are Serializable so the object graph
 * can be serialized together.
 */
package com.cydanor.entity;

import java.io.Serializable;
import java.util.List;

/**
 * Bean of the merchant/agent screens' responses: the fields that the callers read, named as the JSON names them.
 */
public class NewOrderDetailBean implements Serializable {
    private DataDTO data;

    public DataDTO getData() {
        return data;
    }

    public void setData(DataDTO data) {
        this.data = data;
    }

    /**
     * Has only getters and setters, with no logic. Nothing checks that the path items add up to
     * total or that confirm_time comes after create_time.
     */
    public static class DataDTO implements Serializable {
        private String address;
        private String auser_id;
        private String buy_name;
        /**
         * confirm_time and create_time are text in whatever format they arrived in, and either may
         * be null when not set.
         */
        private String confirm_time;
        private String create_time;
        private String help_avatar;
        /**
         * help_id is kept as text beside help_name and help_avatar. These are three independent
         * fields, and nothing here keeps them consistent.
         */
        private String help_id;
        private String help_name;
        private String img;
        private String num;
        private String order_no;
        /**
         * Null until set, so iterate only after a null check. Each PathDTO keeps its own num,
         * price and title, separate from the order-level fields of the same names.
         */
        private List<PathDTO> path;
        /**
         * Stored as a string, so compare it with equals, since == tests reference identity. A
         * numeric switch would need a parse first.
         */
        private String pay_type;
        private String phone;
        /**
         * price, num and total are strings, so arithmetic on them needs parsing. A null or
         * non-numeric value throws at the parse, not when the bean is filled.
         */
        private String price;
        private String sale_avatar;
        private String sale_name;
        private String title;
        private String total;
        private String type;

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public String getAuser_id() {
            return auser_id;
        }

        public void setAuser_id(String auser_id) {
            this.auser_id = auser_id;
        }

        public String getBuy_name() {
            return buy_name;
        }

        public void setBuy_name(String buy_name) {
            this.buy_name = buy_name;
        }

        public String getConfirm_time() {
            return confirm_time;
        }

        public void setConfirm_time(String confirm_time) {
            this.confirm_time = confirm_time;
        }

        public String getCreate_time() {
            return create_time;
        }

        public void setCreate_time(String create_time) {
            this.create_time = create_time;
        }

        public String getHelp_avatar() {
            return help_avatar;
        }

        public void setHelp_avatar(String help_avatar) {
            this.help_avatar = help_avatar;
        }

        public String getHelp_id() {
            return help_id;
        }

        public void setHelp_id(String help_id) {
            this.help_id = help_id;
        }

        public String getHelp_name() {
            return help_name;
        }

        public void setHelp_name(String help_name) {
            this.help_name = help_name;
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

        public List<PathDTO> getPath() {
            return path;
        }

        public void setPath(List<PathDTO> path) {
            this.path = path;
        }

        public String getPay_type() {
            return pay_type;
        }

        public void setPay_type(String pay_type) {
            this.pay_type = pay_type;
        }

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public String getSale_avatar() {
            return sale_avatar;
        }

        public void setSale_avatar(String sale_avatar) {
            this.sale_avatar = sale_avatar;
        }

        public String getSale_name() {
            return sale_name;
        }

        public void setSale_name(String sale_name) {
            this.sale_name = sale_name;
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

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        /**
         * Serializable because the path list inside DataDTO holds these objects. A
         * non-serializable element would make serializing the outer bean throw
         * NotSerializableException.
         */
        public static class PathDTO implements Serializable {
            private String num;
            private String price;
            private String title;

            public String getNum() {
                return num;
            }

            public void setNum(String num) {
                this.num = num;
            }

            public String getPrice() {
                return price;
            }

            public void setPrice(String price) {
                this.price = price;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }
        }
    }
}
