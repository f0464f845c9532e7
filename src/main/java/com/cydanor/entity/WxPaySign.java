package com.cydanor.entity;

public class WxPaySign {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String timestamp;
        private String prepayid;
        private String packageX;
        private String order_id;
        private String noncestr;
        private String sign;
        private String appid;
        private String partnerid;

        public String getTimestamp() {
            return timestamp;
        }

        public String getPrepayid() {
            return prepayid;
        }

        public String getPackageX() {
            return packageX;
        }

        public String getOrder_id() {
            return order_id;
        }

        public String getNoncestr() {
            return noncestr;
        }

        public String getSign() {
            return sign;
        }

        public String getAppid() {
            return appid;
        }

        public String getPartnerid() {
            return partnerid;
        }
    }
}
