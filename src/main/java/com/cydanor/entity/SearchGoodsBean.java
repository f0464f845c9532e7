package com.cydanor.entity;

import java.io.Serializable;
import java.util.List;

/**
 * Bean of the merchant/agent screens' responses: the fields that the callers read, named as the JSON names them.
 */
public class SearchGoodsBean implements Serializable {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean implements Serializable {
        private List<MerchantGoodsBean> list;

        public List<MerchantGoodsBean> getList() {
            return list;
        }

        public void setList(List<MerchantGoodsBean> list) {
            this.list = list;
        }
    }
}
