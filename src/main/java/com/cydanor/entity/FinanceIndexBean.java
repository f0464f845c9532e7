/*
 * Holds a finance summary in data: balance, count, subtotal and total strings plus a finance list
 * of FinanceBean records. Each record carries create_time, update_time, order_no, fee,
 * real_amount, real_income, service_charge and two int codes, return_status and type. Every level
 * implements Serializable so the whole tree serializes together, and balance, fee and the other
 * amount fields stay strings, leaving parsing to the reader.
 */
package com.cydanor.entity;

import java.io.Serializable;
import java.util.List;

/**
 * Bean of the merchant/agent screens' responses: the fields that the callers read, named as the JSON names them.
 */
public class FinanceIndexBean implements Serializable {
    /**
     * Null unless set; getData gives no default, so an absent block reaches the caller as null.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean implements Serializable {
        private String balance;
        /**
         * A string, not an int, and nothing in this class ties it to the size of the finance list,
         * so the two can differ.
         */
        private String count;
        /**
         * Null and empty are distinct here: null when unset, an empty list when set to one.
         */
        private List<FinanceBean> finance;
        private String subtotal;
        private String total;

        public String getBalance() {
            return balance;
        }

        public void setBalance(String balance) {
            this.balance = balance;
        }

        public String getCount() {
            return count;
        }

        public void setCount(String count) {
            this.count = count;
        }

        public List<FinanceBean> getFinance() {
            return finance;
        }

        public void setFinance(List<FinanceBean> finance) {
            this.finance = finance;
        }

        public String getSubtotal() {
            return subtotal;
        }

        public void setSubtotal(String subtotal) {
            this.subtotal = subtotal;
        }

        public String getTotal() {
            return total;
        }

        public void setTotal(String total) {
            this.total = total;
        }

        /**
         * Must implement Serializable because DataBean holds a list of it; otherwise serializing
         * the outer bean would fail at this level.
         */
        public static class FinanceBean implements Serializable {
            /**
             * Timestamps are kept as strings in whatever format arrives; nothing here parses or
             * orders them.
             */
            private String create_time;
            private String fee;
            private String order_no;
            private String real_amount;
            private String real_income;
            /**
             * An int code that defaults to 0 when never set, so a stored 0 cannot be told apart
             * from an unset value.
             */
            private int return_status;
            private String service_charge;
            /**
             * Also an int code, with the same 0 default as return_status.
             */
            private int type;
            private String update_time;

            public String getCreate_time() {
                return create_time;
            }

            public void setCreate_time(String create_time) {
                this.create_time = create_time;
            }

            public String getFee() {
                return fee;
            }

            public void setFee(String fee) {
                this.fee = fee;
            }

            public String getOrder_no() {
                return order_no;
            }

            public void setOrder_no(String order_no) {
                this.order_no = order_no;
            }

            public String getReal_amount() {
                return real_amount;
            }

            public void setReal_amount(String real_amount) {
                this.real_amount = real_amount;
            }

            public String getReal_income() {
                return real_income;
            }

            public void setReal_income(String real_income) {
                this.real_income = real_income;
            }

            public int getReturn_status() {
                return return_status;
            }

            public void setReturn_status(int return_status) {
                this.return_status = return_status;
            }

            public String getService_charge() {
                return service_charge;
            }

            public void setService_charge(String service_charge) {
                this.service_charge = service_charge;
            }

            public int getType() {
                return type;
            }

            public void setType(int type) {
                this.type = type;
            }

            public String getUpdate_time() {
                return update_time;
            }

            public void setUpdate_time(String update_time) {
                this.update_time = update_time;
            }
        }
    }
}
