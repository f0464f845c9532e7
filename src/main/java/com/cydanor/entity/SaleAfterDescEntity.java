/*
 * Wraps one after-sale record: return status, real amount, return text, order number and total.
 * Both levels are Serializable and have setters, so a screen can fill one or pass it on whole.
 */
package com.cydanor.entity;

import java.io.Serializable;

/**
 * Bean read from the server reply / passed on the EventBus: the fields the callers use, named as the JSON names them.
 */
public class SaleAfterDescEntity implements Serializable {
    private DataBean data;

    /**
     * Returns the stored reference, which is null until setData runs or the field is filled.
     */
    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean implements Serializable {
        /**
         * The status is kept as text, so branch on it by string comparison, not as a number.
         */
        private String returnStatus;
        /**
         * realAmount and total are both text. Parse them before arithmetic, and expect null or
         * empty values when unset.
         */
        private String realAmount;
        private String returnText;
        private String orderNo;
        /**
         * Kept apart from realAmount. Nothing here checks how the two relate.
         */
        private String total;

        public String getReturnStatus() {
            return returnStatus;
        }

        public void setReturnStatus(String returnStatus) {
            this.returnStatus = returnStatus;
        }

        public String getRealAmount() {
            return realAmount;
        }

        public void setRealAmount(String realAmount) {
            this.realAmount = realAmount;
        }

        public String getReturnText() {
            return returnText;
        }

        public void setReturnText(String returnText) {
            this.returnText = returnText;
        }

        public String getOrderNo() {
            return orderNo;
        }

        public void setOrderNo(String orderNo) {
            this.orderNo = orderNo;
        }

        public String getTotal() {
            return total;
        }

        public void setTotal(String total) {
            this.total = total;
        }

    }

}
