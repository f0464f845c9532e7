/*
 * Serializable order-like record holding a totalMoney string, an order number, a pay flag and a
 * list of line items. Each item has color, name, num, money, pic, content, id and attr_id. Every
 * field has a getter and setter, so an instance can be built by hand or filled by a mapper.
 * Implementing Serializable lets the whole tree be written with Java serialization.
 */
package com.cydanor.entity;

import java.io.Serializable;
import java.util.List;

/**
 * Bean read from the server reply / passed on the EventBus: the fields the callers use, named as the JSON names them.
 */
public class ShopEntity implements Serializable {
    /**
     * The total is held as text, so summing items needs parsing: money "12.50" with num "2" gives
     * 25.00 only after both are converted.
     */
    private String totalMoney;
    private List<DataBean> data;
    private String order_no;
    /**
     * Primitive boolean, so it is false when the source omits it, the same value as an explicit
     * false.
     */
    private boolean pay;

    public String getTotalMoney() {
        return totalMoney;
    }

    public void setTotalMoney(String totalMoney) {
        this.totalMoney = totalMoney;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public String getOrder_no() {
        return order_no;
    }

    public void setOrder_no(String order_no) {
        this.order_no = order_no;
    }

    public boolean isPay() {
        return pay;
    }

    public void setPay(boolean pay) {
        this.pay = pay;
    }

    /**
     * Items must stay Serializable: serializing the outer entity walks the list and throws
     * NotSerializableException on any element that is not.
     */
    public static class DataBean implements Serializable {
        private String color;
        private String name;
        private String num;
        private String money;
        private String pic;
        private String content;
        private String id;
        private String attr_id;

        public String getColor() {
            return color;
        }

        public void setColor(String color) {
            this.color = color;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getNum() {
            return num;
        }

        public void setNum(String num) {
            this.num = num;
        }

        public String getMoney() {
            return money;
        }

        public void setMoney(String money) {
            this.money = money;
        }

        public String getPic() {
            return pic;
        }

        public void setPic(String pic) {
            this.pic = pic;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getAttr_id() {
            return attr_id;
        }

        public void setAttr_id(String attr_id) {
            this.attr_id = attr_id;
        }

    }

}
