/*
 * Detail record wrapped in one DataBean. It carries two sets of names, ids and avatars
 * (username/avatar/avatar_new beside ausername/auserId), plus mobile, amount, status, start, pay
 * and create times, continued, jieg, reson and the order number. It also holds title, describe, a
 * url list, a UriBean of cover and uri, uriType, and room type and number. Every class in the tree
 * is Serializable, so the whole record can travel as one extra. All values except the url list and
 * UriBean are Strings, and each field has a plain getter and setter with no checks.
 */
package com.cydanor.entity;

import java.io.Serializable;
import java.util.List;

/**
 * Bean read from the server reply / passed on the EventBus: the fields the callers use, named as the JSON names them.
 */
public class LalaDetailEntity implements Serializable {
    /**
     * Null until filled, so getData().getAmount() throws NullPointerException when no data was
     * set.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean implements Serializable {
        /**
         * A list of URL strings that is null rather than empty when absent, so check it before
         * iterating.
         */
        private List<String> url;
        /**
         * A nested object with its own cover and uri strings, separate from the top-level url
         * list.
         */
        private UriBean uri;
        private String mobile;
        private String auserId;
        /**
         * Amount is text, so string order misleads: "30".compareTo("5") is negative because '3'
         * sorts before '5'. Parse the value before comparing or summing.
         */
        private String amount;
        private String username;
        private String avatar_new;
        /**
         * Status is a String, so compare it with equals, for example "1".equals(getStatus()),
         * never with ==.
         */
        private String status;
        private String ausername;
        /**
         * avatar and avatar_new are independent fields; setting one never updates the other.
         */
        private String avatar;
        /**
         * Times are stored exactly as received; nothing here parses or validates their format.
         */
        private String startTime;
        private String continued;
        private String jieg;
        private String reson;
        private String orderNo;
        private String payTime;
        private String createTime;
        private String title;
        private String describe;
        /**
         * uriType is kept separately, and nothing here ties its value to whether uri or url is
         * filled.
         */
        private String uriType;
        private String room_type;
        private String room_no;

        public List<String> getUrl() {
            return url;
        }

        public void setUrl(List<String> url) {
            this.url = url;
        }

        public UriBean getUri() {
            return uri;
        }

        public void setUri(UriBean uri) {
            this.uri = uri;
        }

        public String getMobile() {
            return mobile;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public String getAuserId() {
            return auserId;
        }

        public void setAuserId(String auserId) {
            this.auserId = auserId;
        }

        public String getAmount() {
            return amount;
        }

        public void setAmount(String amount) {
            this.amount = amount;
        }

        public String getUsername() {
            return username;
        }

        public void setUsername(String username) {
            this.username = username;
        }

        public String getAvatar_new() {
            return avatar_new;
        }

        public void setAvatar_new(String avatar_new) {
            this.avatar_new = avatar_new;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public String getAusername() {
            return ausername;
        }

        public void setAusername(String ausername) {
            this.ausername = ausername;
        }

        public String getAvatar() {
            return avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public String getStartTime() {
            return startTime;
        }

        public void setStartTime(String startTime) {
            this.startTime = startTime;
        }

        public String getContinued() {
            return continued;
        }

        public void setContinued(String continued) {
            this.continued = continued;
        }

        public String getJieg() {
            return jieg;
        }

        public void setJieg(String jieg) {
            this.jieg = jieg;
        }

        public String getReson() {
            return reson;
        }

        public void setReson(String reson) {
            this.reson = reson;
        }

        public String getOrderNo() {
            return orderNo;
        }

        public void setOrderNo(String orderNo) {
            this.orderNo = orderNo;
        }

        public String getPayTime() {
            return payTime;
        }

        public void setPayTime(String payTime) {
            this.payTime = payTime;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getDescribe() {
            return describe;
        }

        public void setDescribe(String describe) {
            this.describe = describe;
        }

        public String getUriType() {
            return uriType;
        }

        public void setUriType(String uriType) {
            this.uriType = uriType;
        }

        public String getRoom_type() {
            return room_type;
        }

        public void setRoom_type(String room_type) {
            this.room_type = room_type;
        }

        public String getRoom_no() {
            return room_no;
        }

        public void setRoom_no(String room_no) {
            this.room_no = room_no;
        }

        /**
         * Must stay Serializable; a non-Serializable member here would make serializing the whole
         * detail fail with NotSerializableException.
         */
        public static class UriBean implements Serializable {
            private String cover;
            private String uri;

            public String getCover() {
                return cover;
            }

            public void setCover(String cover) {
                this.cover = cover;
            }

            public String getUri() {
                return uri;
            }

            public void setUri(String uri) {
                this.uri = uri;
            }

        }

    }

}
