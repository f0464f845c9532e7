package com.cydanor.entity;

import java.io.Serializable;
import java.util.List;

public class AddressBean implements Serializable {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean implements Serializable {
        private String area;
        private String address;
        private String provinceId;
        private String username;
        public String status;
        private String mobile;
        private String province;
        private String cityId;
        private String emailCode;
        private String id;
        private String areaId;
        private String city;

        public String getArea() {
            return area;
        }

        public String getAddress() {
            return address;
        }

        public String getProvinceId() {
            return provinceId;
        }

        public String getUsername() {
            return username;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public String getMobile() {
            return mobile;
        }

        public String getProvince() {
            return province;
        }

        public String getCityId() {
            return cityId;
        }

        public String getEmailCode() {
            return emailCode;
        }

        public String getId() {
            return id;
        }

        public String getAreaId() {
            return areaId;
        }

        public String getCity() {
            return city;
        }
    }
}
