/*
 * Wraps a reply whose data object holds an order id and the values appid, partnerid, prepayid,
 * noncestr, timestamp, packageX and sign, all of them read-only strings.
 */
package com.cydanor.entity;

public class WxPaySign {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String order_id;
        private String appid;
        private String partnerid;
        private String prepayid;
        private String noncestr;
        private String timestamp;
        /**
         * A field cannot be named package, a Java reserved word, and no annotation here maps it to
         * another key.
         */
        private String packageX;
        private String sign;

        public String getOrder_id() {
            return order_id;
        }

        public String getAppid() {
            return appid;
        }

        public String getPartnerid() {
            return partnerid;
        }

        public String getPrepayid() {
            return prepayid;
        }

        public String getNoncestr() {
            return noncestr;
        }

        public String getTimestamp() {
            return timestamp;
        }

        public String getPackageX() {
            return packageX;
        }

        public String getSign() {
            return sign;
        }
    }
}
