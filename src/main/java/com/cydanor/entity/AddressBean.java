/*
 * Address-list response: each entry has the receiver's name and phone, a street address, province,
 * city and area names with their ids, a code and a status.
 */
package com.cydanor.entity;

import java.io.Serializable;
import java.util.List;

public class AddressBean implements Serializable {
    /**
     * Stays null when no data is set, so getData can return null, not an empty list.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    /**
     * Serializable like the outer class, since a Serializable AddressBean must be able to write
     * each entry in its list.
     */
    public static class DataBean implements Serializable {
        private String username;
        private String mobile;
        private String address;
        private String province;
        private String city;
        private String area;
        private String id;
        private String provinceId;
        private String cityId;
        private String areaId;
        private String emailCode;
        /**
         * Public and the only field with a setter, so status is the one value that can change
         * after the entry is filled; every other field is read-only here.
         */
        public String status;

        public String getUsername() {
            return username;
        }

        public String getMobile() {
            return mobile;
        }

        public String getAddress() {
            return address;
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

        public String getId() {
            return id;
        }

        public String getProvinceId() {
            return provinceId;
        }

        public String getCityId() {
            return cityId;
        }

        public String getAreaId() {
            return areaId;
        }

        public String getEmailCode() {
            return emailCode;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }
    }
}
