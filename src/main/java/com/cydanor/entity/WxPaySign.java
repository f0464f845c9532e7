package com.cydanor.entity;

public class WxPaySign {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String partnerid;
        private String appid;
        private String prepayid;
        private String timestamp;
        private String sign;
        private String order_id;
        private String packageX;
        private String noncestr;

        public String getPartnerid() {
            return partnerid;
        }

        public String getAppid() {
            return appid;
        }

        public String getPrepayid() {
            return prepayid;
        }

        public String getTimestamp() {
            return timestamp;
        }

        public String getSign() {
            return sign;
        }

        public String getOrder_id() {
            return order_id;
        }

        public String getPackageX() {
            return packageX;
        }

        public String getNoncestr() {
            return noncestr;
        }
    }
}
