/*
 * Models a reply whose data is a list of DataBean rows. Each row holds contact fields, a title, a
 * child string, a creation time and two integer codes, status and type. The list and every field
 * have both a getter and a setter, so callers may build or edit rows as well as read them.
 */
package com.cydanor.entity;

import java.io.Serializable;
import java.util.List;

/**
 * Bean of the merchant/agent screens' responses: the fields that the callers read, named as the JSON names them.
 */
public class ApplyMachineBean implements Serializable {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean implements Serializable {
        private String address;
        private String child;
        /**
         * create_time is kept as the raw string from the reply; nothing here parses it.
         */
        private String create_time;
        private String mobile;
        private String name;
        /**
         * status and type are primitive ints, so they default to 0 when never set, and callers
         * cannot tell a missing value from an explicit 0.
         */
        private int status;
        private String title;
        private int type;

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public String getChild() {
            return child;
        }

        public void setChild(String child) {
            this.child = child;
        }

        public String getCreate_time() {
            return create_time;
        }

        public void setCreate_time(String create_time) {
            this.create_time = create_time;
        }

        public String getMobile() {
            return mobile;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }
    }
}
