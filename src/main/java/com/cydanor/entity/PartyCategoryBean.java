/*
 * Holds three lists of GoodsCategoryBean under data, with getters and setters at both levels and
 * Serializable on each type.
 */
package com.cydanor.entity;

import java.io.Serializable;
import java.util.List;

/**
 * Bean of the merchant/agent screens' responses: the fields that the callers read, named as the JSON names them.
 */
public class PartyCategoryBean implements Serializable {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean implements Serializable {
        /**
         * All three lists share one element type, so serializing an instance also needs each
         * GoodsCategoryBean in them to be serializable; otherwise it throws
         * NotSerializableException.
         */
        private List<GoodsCategoryBean> category;
        private List<GoodsCategoryBean> pcategory;
        /**
         * Any of the three lists may be null independently of the others, so a caller must check
         * each one before iterating.
         */
        private List<GoodsCategoryBean> label;

        public List<GoodsCategoryBean> getCategory() {
            return category;
        }

        public void setCategory(List<GoodsCategoryBean> category) {
            this.category = category;
        }

        public List<GoodsCategoryBean> getPcategory() {
            return pcategory;
        }

        public void setPcategory(List<GoodsCategoryBean> pcategory) {
            this.pcategory = pcategory;
        }

        public List<GoodsCategoryBean> getLabel() {
            return label;
        }

        public void setLabel(List<GoodsCategoryBean> label) {
            this.label = label;
        }
    }
}
