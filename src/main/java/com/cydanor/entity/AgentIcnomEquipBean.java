/*
 * Holds one reply whose data object is a DataList. Each DataList node carries id, name and
 * qr_code, and may nest further DataList nodes under its own data list, so a reply can describe a
 * tree of any depth. Callers walk the tree by calling getData on each node.
 */
package com.cydanor.entity;

import java.io.Serializable;
import java.util.List;

/**
 * Bean of the merchant/agent screens' responses: the fields that the callers read, named as the JSON names them.
 */
public class AgentIcnomEquipBean implements Serializable {
    private DataList data;

    public DataList getData() {
        return data;
    }

    public void setData(DataList data) {
        this.data = data;
    }

    public static class DataList implements Serializable {
        /**
         * Children of this node, of the same type as the node itself; the list stays null unless
         * something sets it, so check it before iterating.
         */
        private List<DataList> data;
        private String id;
        private String name;
        private String qr_code;

        public List<DataList> getData() {
            return data;
        }

        public void setData(List<DataList> data) {
            this.data = data;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getQr_code() {
            return qr_code;
        }

        public void setQr_code(String qr_code) {
            this.qr_code = qr_code;
        }

        public static class DataBean implements Serializable {
        }
    }
}
