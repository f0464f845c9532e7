package com.cydanor.entity;

public class DefaultAddressBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String area;
        private String address;
        private String city;
        private String username;
        private String mobile;
        private String province;

        public String getArea() {
            return area;
        }

        public String getAddress() {
            return address;
        }

        public String getCity() {
            return city;
        }

        public String getUsername() {
            return username;
        }

        public String getMobile() {
            return mobile;
        }

        public String getProvince() {
            return province;
        }
    }
}
