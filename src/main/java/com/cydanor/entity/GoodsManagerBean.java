/*
 * Serializable response holder for merchant goods data: the goods list plus two category lists,
 * both built from GoodsCategoryBean. Java serialization of an instance succeeds only if every
 * element of these lists is Serializable too; GoodsCategoryBean is.
 */
package com.cydanor.entity;

import java.io.Serializable;
import java.util.List;

/**
 * Bean of the merchant/agent screens' responses: the fields that the callers read, named as the JSON names them.
 */
public class GoodsManagerBean implements Serializable {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean implements Serializable {
        private List<GoodsCategoryBean> category;
        private List<MerchantGoodsBean> list;
        /**
         * Same element type as category; only the field names keep the two lists apart.
         */
        private List<GoodsCategoryBean> pcategory;

        public List<GoodsCategoryBean> getCategory() {
            return category;
        }

        public void setCategory(List<GoodsCategoryBean> category) {
            this.category = category;
        }

        public List<MerchantGoodsBean> getList() {
            return list;
        }

        public void setList(List<MerchantGoodsBean> list) {
            this.list = list;
        }

        public List<GoodsCategoryBean> getPcategory() {
            return pcategory;
        }

        public void setPcategory(List<GoodsCategoryBean> pcategory) {
            this.pcategory = pcategory;
        }
    }
}
