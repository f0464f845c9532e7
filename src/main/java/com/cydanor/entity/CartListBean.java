/*
 * Groups lines by merchant. data is a list of DataBean groups, each a merchantId and merchant name
 * that owns a child list of ChildBean lines. A line holds its id, goods title, cover, attribute id
 * and title, and amount and num as Strings, so any line or overall total must be parsed and
 * computed by the caller.
 */
package com.cydanor.entity;

import java.util.List;

public class CartListBean {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String merchantId;
        private String merchant;
        /**
         * The list stays null unless filled, so check it before iterating.
         */
        private List<DataBean.ChildBean> child;

        public String getMerchantId() {
            return merchantId;
        }

        public String getMerchant() {
            return merchant;
        }

        public List<DataBean.ChildBean> getChild() {
            return child;
        }

        public static class ChildBean {
            private String id;
            private String goodsTitle;
            private String cover;
            private String attrTitle;
            private String amount;
            private String num;
            private String attrId;

            public String getId() {
                return id;
            }

            public String getGoodsTitle() {
                return goodsTitle;
            }

            public String getCover() {
                return cover;
            }

            public String getAttrTitle() {
                return attrTitle;
            }

            public String getAmount() {
                return amount;
            }

            public String getNum() {
                return num;
            }

            public String getAttrId() {
                return attrId;
            }
        }
    }
}
