/*
 * Wraps a reply holding a list of entries, each with avatar, cover, id, mobile, name, remark, shi,
 * title and username strings, and each with a getter and setter.
 */
package com.cydanor.entity;

import java.io.Serializable;
import java.util.List;

/**
 * Bean of the merchant/agent screens' responses: the fields that the callers read, named as the JSON names them.
 */
public class WorkerListBean implements Serializable {
    /**
     * Null until set; getData returns this list itself, so changes made through it reach this
     * bean.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    /**
     * Replaces the list reference; the given list is kept as passed, not copied.
     */
    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * Must be Serializable too: serializing the outer bean walks into each list element, and a
     * non-serializable element would throw NotSerializableException.
     */
    public static class DataBean implements Serializable {
        private String avatar;
        private String cover;
        private String id;
        /**
         * Kept as text, so leading zeros or a plus sign survive unchanged.
         */
        private String mobile;
        private String name;
        private String remark;
        private String shi;
        private String title;
        private String username;

        public String getAvatar() {
            return avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public String getCover() {
            return cover;
        }

        public void setCover(String cover) {
            this.cover = cover;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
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

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public String getShi() {
            return shi;
        }

        public void setShi(String shi) {
            this.shi = shi;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getUsername() {
            return username;
        }

        public void setUsername(String username) {
            this.username = username;
        }
    }

    /**
     * Has no fields or methods, so an instance holds no data.
     */
    public static class Worker implements Serializable {
    }
}
