package com.cydanor.entity;

public class DefaultAddressBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String address;
        private String username;
        private String province;
        private String area;
        private String city;
        private String mobile;

        public String getAddress() {
            return address;
        }

        public String getUsername() {
            return username;
        }

        public String getProvince() {
            return province;
        }

        public String getArea() {
            return area;
        }

        public String getCity() {
            return city;
        }

        public String getMobile() {
            return mobile;
        }
    }
}
