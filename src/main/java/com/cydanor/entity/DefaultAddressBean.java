/*
 * Wraps one address in data: receiver username, mobile, province, city, area and street address,
 * all strings with getters only.
 */
package com.cydanor.entity;

public class DefaultAddressBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    /**
     * Same six fields as GetGiftRoomBean.DataBean, but the two are separate types and cannot be
     * assigned to each other.
     */
    public static class DataBean {
        private String username;
        private String mobile;
        private String province;
        private String city;
        private String area;
        private String address;

        public String getUsername() {
            return username;
        }

        public String getMobile() {
            return mobile;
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
    }
}
