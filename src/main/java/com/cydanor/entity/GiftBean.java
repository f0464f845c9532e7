/*
 * Carries a status code, a msg and one address; getters only. Unlike DefaultAddressBean, the
 * address keeps region ids beside the region names and adds email_code.
 */
package com.cydanor.entity;

/**
 * The user's gift delivery address (getGift).
 */
public class GiftBean {
    /**
     * Int status with no meaning defined here; it reads 0 when never set.
     */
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

    /** The address: receiver, phone, region ids and names, street and post code. */
    public static class DataBean {
        private String username;
        private String mobile;
        /**
         * Each id is stored apart from its name, and nothing here keeps province_id matching
         * province or city_id matching city.
         */
        private String province_id;
        private String city_id;
        private String area_id;
        private String province;
        private String city;
        private String area;
        private String address;
        private String email_code;

        /**
         * Getters only, so an instance cannot be edited through this class once it is filled.
         */
        public String getUsername() {
            return username;
        }

        public String getMobile() {
            return mobile;
        }

        public String getProvince_id() {
            return province_id;
        }

        public String getCity_id() {
            return city_id;
        }

        public String getArea_id() {
            return area_id;
        }

        public String getProvince() {
            return province;
        }

        public String getCity() {
            return city;
        }

        public String getArea() {
            return area;
        }

        public String getAddress() {
            return address;
        }

        public String getEmail_code() {
            return email_code;
        }
    }
}
