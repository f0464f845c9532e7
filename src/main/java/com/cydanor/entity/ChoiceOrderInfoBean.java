/*
 * Holds a list of order records. Each record has order_no, a shop name, an address, two phone
 * fields (telephone and mobile), three time strings for creation, payment and sending, and amount
 * with real_amount. All values are read-only Strings, so the times arrive unparsed, and amount and
 * real_amount must be parsed before comparing or summing.
 */
package com.cydanor.entity;

import java.util.List;

public class ChoiceOrderInfoBean {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String telephone;
        private String order_no;
        private String shop_name;
        private String address;
        private String mobile;
        private String send_time;
        private String pay_time;
        private String create_time;
        private String amount;
        private String real_amount;

        public String getTelephone() {
            return telephone;
        }

        public String getOrder_no() {
            return order_no;
        }

        public String getShop_name() {
            return shop_name;
        }

        public String getAddress() {
            return address;
        }

        public String getMobile() {
            return mobile;
        }

        public String getSend_time() {
            return send_time;
        }

        public String getPay_time() {
            return pay_time;
        }

        public String getCreate_time() {
            return create_time;
        }

        public String getAmount() {
            return amount;
        }

        public String getReal_amount() {
            return real_amount;
        }
    }
}
