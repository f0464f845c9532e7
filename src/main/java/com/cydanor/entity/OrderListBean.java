/*
 * Holds a list of orders, each with its own list of child-order lines, all with getters and
 * setters and all Serializable. Serializing one instance walks data, then each DataBean, then each
 * ChildOrderBean, so every level has to stay Serializable.
 */
package com.cydanor.entity;

import java.io.Serializable;
import java.util.List;

/**
 * Bean read from the server reply / passed on the EventBus: the fields the callers use, named as the JSON names them.
 */
public class OrderListBean implements Serializable {
    /**
     * Null until set; getData then returns null, so check it before iterating.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * Removing Serializable here would make serializing an OrderListBean with a non-empty list
     * throw NotSerializableException. No serialVersionUID is declared, so the JVM derives one from
     * each class's shape, and adding or removing a field makes older serialized copies unreadable.
     */
    public static class DataBean implements Serializable {
        private String username;
        private String status;
        private String num;
        private String total;
        private String pay_type;
        /**
         * May be null or empty; a caller that shows child lines must handle both cases.
         */
        private List<ChildOrderBean> childOrder;
        private String orderNo;

        public String getUsername() {
            return username;
        }

        public void setUsername(String username) {
            this.username = username;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public String getNum() {
            return num;
        }

        public void setNum(String num) {
            this.num = num;
        }

        public String getTotal() {
            return total;
        }

        public void setTotal(String total) {
            this.total = total;
        }

        public String getPay_type() {
            return pay_type;
        }

        public void setPay_type(String pay_type) {
            this.pay_type = pay_type;
        }

        public List<ChildOrderBean> getChildOrder() {
            return childOrder;
        }

        public void setChildOrder(List<ChildOrderBean> childOrder) {
            this.childOrder = childOrder;
        }

        public String getOrderNo() {
            return orderNo;
        }

        public void setOrderNo(String orderNo) {
            this.orderNo = orderNo;
        }

        /**
         * Follows the same Serializable rule as DataBean, because serialization reaches each child
         * line through its order's list.
         */
        public static class ChildOrderBean implements Serializable {
            /**
             * Unlike the public flags on OrderDetailBean's child orders, show and check here are
             * private and reachable only through their accessors; both start false.
             */
            private boolean show;
            private String goodsCover;
            private String goodsTitle;
            private String attrTitle;
            /**
             * realAmount and num are Strings, so a sum over child lines must parse each one and
             * cope with null.
             */
            private String realAmount;
            private String num;
            private String returnStatus;
            private String statusTag;
            private boolean check;
            private String id;

            public boolean isShow() {
                return show;
            }

            public void setShow(boolean show) {
                this.show = show;
            }

            public String getGoodsCover() {
                return goodsCover;
            }

            public void setGoodsCover(String goodsCover) {
                this.goodsCover = goodsCover;
            }

            public String getGoodsTitle() {
                return goodsTitle;
            }

            public void setGoodsTitle(String goodsTitle) {
                this.goodsTitle = goodsTitle;
            }

            public String getAttrTitle() {
                return attrTitle;
            }

            public void setAttrTitle(String attrTitle) {
                this.attrTitle = attrTitle;
            }

            public String getRealAmount() {
                return realAmount;
            }

            public void setRealAmount(String realAmount) {
                this.realAmount = realAmount;
            }

            public String getNum() {
                return num;
            }

            public void setNum(String num) {
                this.num = num;
            }

            public String getReturnStatus() {
                return returnStatus;
            }

            public void setReturnStatus(String returnStatus) {
                this.returnStatus = returnStatus;
            }

            public String getStatusTag() {
                return statusTag;
            }

            public void setStatusTag(String statusTag) {
                this.statusTag = statusTag;
            }

            public boolean isCheck() {
                return check;
            }

            public void setCheck(boolean check) {
                this.check = check;
            }

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

        }

    }

}
