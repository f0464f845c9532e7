package com.cydanor.entity;

import java.io.Serializable;
import java.util.List;

public class AddressBean implements Serializable {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean implements Serializable {
        private String address;
        private String id;
        private String province;
        private String emailCode;
        private String cityId;
        private String areaId;
        private String city;
        private String mobile;
        private String username;
        private String area;
        private String provinceId;
        private String status;

        public String getAddress() {
            return address;
        }

        public String getId() {
            return id;
        }

        public String getProvince() {
            return province;
        }

        public String getEmailCode() {
            return emailCode;
        }

        public String getCityId() {
            return cityId;
        }

        public String getAreaId() {
            return areaId;
        }

        public String getCity() {
            return city;
        }

        public String getMobile() {
            return mobile;
        }

        public String getUsername() {
            return username;
        }

        public String getArea() {
            return area;
        }

        public String getProvinceId() {
            return provinceId;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }
    }
}
