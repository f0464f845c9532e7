/*
 * Carries the reply of a signing request: code and msg report the outcome, and data holds the
 * request fields. All three top fields and every DataBean field are private and have getters but
 * no setters, so nothing but a reflective reader can fill them, and callers can only read them.
 */
package com.cydanor.entity;

/**
 * Signed Alipay request data: an auth request (authInfo) or a payment order (recharge).
 */
public class AlipayData {
    private int code;
    private String msg;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public DataBean getData() {
        return data;
    }

    /** The fields that go into the signed request string. */
    public static class DataBean {
        private String apiname;
        /**
         * Read through getAppId, not a getter that matches the field name; sign_type is likewise
         * read through getSignType, while the other fields keep their underscored getter names.
         */
        private String app_id;
        private String app_name;
        private String auth_type;
        private String biz_type;
        private String method;
        private String pid;
        private String product_id;
        private String scope;
        private String sign_type;
        private String target_id;
        private String sign;
        private String order_id;

        public String getApiname() {
            return apiname;
        }

        public String getAppId() {
            return app_id;
        }

        public String getApp_name() {
            return app_name;
        }

        public String getAuth_type() {
            return auth_type;
        }

        public String getBiz_type() {
            return biz_type;
        }

        public String getMethod() {
            return method;
        }

        public String getPid() {
            return pid;
        }

        public String getProduct_id() {
            return product_id;
        }

        public String getScope() {
            return scope;
        }

        public String getSignType() {
            return sign_type;
        }

        public String getTarget_id() {
            return target_id;
        }

        public String getOrder_id() {
            return order_id;
        }

        public String getSign() {
            return sign;
        }
    }
}
