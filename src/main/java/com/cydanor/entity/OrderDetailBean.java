/*
 * Models one order as data that holds buyer fields, a merchant and a list of child orders. Every
 * field loaded from the reply is private with only a getter, so reflection is the only way to fill
 * it. The check and show flags on each child order are the exceptions: they are public and
 * settable, so a caller can mark items after loading without touching anything else.
 */
package com.cydanor.entity;

import java.util.List;

public class OrderDetailBean {
    /**
     * Null until filled; getData then returns null and any chained getter call throws
     * NullPointerException.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        /**
         * Null rather than empty when the reply lacks it, so iterate only after a null check.
         */
        private List<DataBean.ChildOrderBean> childOrder;
        /**
         * total, num and the other values here are Strings, so a caller that needs a number must
         * parse it and handle null itself.
         */
        private String total;
        private DataBean.MerchantBean merchant;
        private String username;
        private String mobile;
        private String address;
        private String statusTag;
        private String order_no;
        private String status;
        private String num;
        private String is_give;
        private String avatar;

        public List<DataBean.ChildOrderBean> getChildOrder() {
            return childOrder;
        }

        public String getTotal() {
            return total;
        }

        public DataBean.MerchantBean getMerchant() {
            return merchant;
        }

        public String getUsername() {
            return username;
        }

        public String getMobile() {
            return mobile;
        }

        public String getAddress() {
            return address;
        }

        public String getStatusTag() {
            return statusTag;
        }

        public String getOrder_no() {
            return order_no;
        }

        public String getStatus() {
            return status;
        }

        public String getNum() {
            return num;
        }

        public String getIs_give() {
            return is_give;
        }

        public String getAvatar() {
            return avatar;
        }

        public static class ChildOrderBean {
            private String id;
            private String goodsCover;
            private String attrTitle;
            private String goodsTitle;
            private String num;
            private String realAmount;
            private String goodsId;
            /**
             * Public and backed by a setter, unlike the loaded fields, so selection state can
             * change per item; it starts false on each new instance.
             */
            public boolean check;
            private String returnStatus;
            private String returnStatusTag;
            /**
             * Follows the same pattern as check: a public flag that defaults to false and is
             * written through setShow or directly.
             */
            public boolean show;

            public String getId() {
                return id;
            }

            public String getGoodsCover() {
                return goodsCover;
            }

            public String getAttrTitle() {
                return attrTitle;
            }

            public String getGoodsTitle() {
                return goodsTitle;
            }

            public String getNum() {
                return num;
            }

            public String getRealAmount() {
                return realAmount;
            }

            public String getGoodsId() {
                return goodsId;
            }

            public boolean isCheck() {
                return check;
            }

            public void setCheck(boolean check) {
                this.check = check;
            }

            public String getReturnStatus() {
                return returnStatus;
            }

            public String getReturnStatusTag() {
                return returnStatusTag;
            }

            public boolean isShow() {
                return show;
            }

            public void setShow(boolean show) {
                this.show = show;
            }
        }

        /**
         * Read-only like its parent; when the merchant is absent getMerchant returns null, so
         * check it before reading the id, username or avatar.
         */
        public static class MerchantBean {
            private String id;
            private String username;
            private String avatar;

            public String getId() {
                return id;
            }

            public String getUsername() {
                return username;
            }

            public String getAvatar() {
                return avatar;
            }
        }
    }
}
