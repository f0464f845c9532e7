package com.cydanor.entity;

import java.util.List;

public class CartListBean {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String merchant;
        private List<DataBean.ChildBean> child;
        private String merchantId;

        public String getMerchant() {
            return merchant;
        }

        public List<DataBean.ChildBean> getChild() {
            return child;
        }

        public String getMerchantId() {
            return merchantId;
        }

        public static class ChildBean {
            private String goodsTitle;
            private String attrId;
            private String num;
            private String attrTitle;
            private String cover;
            private String amount;
            private String id;

            public String getGoodsTitle() {
                return goodsTitle;
            }

            public String getAttrId() {
                return attrId;
            }

            public String getNum() {
                return num;
            }

            public String getAttrTitle() {
                return attrTitle;
            }

            public String getCover() {
                return cover;
            }

            public String getAmount() {
                return amount;
            }

            public String getId() {
                return id;
            }
        }
    }
}
