/*
 * Nests a list of entries under data as data.list, with getters and setters at every level and
 * Serializable on each type, so an instance can be written whole with Java serialization.
 */
package com.cydanor.entity;

import java.io.Serializable;
import java.util.List;

/**
 * Bean of the merchant/agent screens' responses: the fields that the callers read, named as the JSON names them.
 */
public class PartyManagerListBean implements Serializable {
    /**
     * Reaching an entry takes getData().getList().get(i); either getter can return null, so check
     * both.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean implements Serializable {
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        /**
         * Must stay Serializable: writing the outer object writes each list element, and an
         * element that is not serializable throws NotSerializableException.
         */
        public static class ListBean implements Serializable {
            private String cate;
            private String created_at;
            private String id;
            private String price;
            /**
             * status is the only int, defaulting to 0 when never set, so an absent status cannot
             * be told apart from 0; price and the other fields are Strings.
             */
            private int status;
            private String title;

            public String getCate() {
                return cate;
            }

            public void setCate(String cate) {
                this.cate = cate;
            }

            public String getCreated_at() {
                return created_at;
            }

            public void setCreated_at(String created_at) {
                this.created_at = created_at;
            }

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getPrice() {
                return price;
            }

            public void setPrice(String price) {
                this.price = price;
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
        }
    }
}
