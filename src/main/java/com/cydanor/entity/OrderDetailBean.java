package com.cydanor.entity;

import java.util.List;

public class OrderDetailBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String avatar;
        private String address;
        private String is_give;
        private DataBean.MerchantBean merchant;
        private String username;
        private String status;
        private String mobile;
        private String num;
        private String order_no;
        private String total;
        private List<DataBean.ChildOrderBean> childOrder;
        private String statusTag;

        public String getAvatar() {
            return avatar;
        }

        public String getAddress() {
            return address;
        }

        public String getIs_give() {
            return is_give;
        }

        public DataBean.MerchantBean getMerchant() {
            return merchant;
        }

        public String getUsername() {
            return username;
        }

        public String getStatus() {
            return status;
        }

        public String getMobile() {
            return mobile;
        }

        public String getNum() {
            return num;
        }

        public String getOrder_no() {
            return order_no;
        }

        public String getTotal() {
            return total;
        }

        public List<DataBean.ChildOrderBean> getChildOrder() {
            return childOrder;
        }

        public String getStatusTag() {
            return statusTag;
        }

        public static class ChildOrderBean {
            private String returnStatus;
            private String attrTitle;
            private String goodsId;
            public boolean show;
            private String returnStatusTag;
            private String realAmount;
            private String goodsCover;
            private String goodsTitle;
            private String num;
            public boolean check;
            private String id;

            public String getReturnStatus() {
                return returnStatus;
            }

            public String getAttrTitle() {
                return attrTitle;
            }

            public String getGoodsId() {
                return goodsId;
            }

            public boolean isShow() {
                return show;
            }

            public void setShow(boolean show) {
                this.show = show;
            }

            public String getReturnStatusTag() {
                return returnStatusTag;
            }

            public String getRealAmount() {
                return realAmount;
            }

            public String getGoodsCover() {
                return goodsCover;
            }

            public String getGoodsTitle() {
                return goodsTitle;
            }

            public String getNum() {
                return num;
            }

            public boolean isCheck() {
                return check;
            }

            public void setCheck(boolean check) {
                this.check = check;
            }

            public String getId() {
                return id;
            }
        }

        public static class MerchantBean {
            private String id;
            private String avatar;
            private String username;

            public String getId() {
                return id;
            }

            public String getAvatar() {
                return avatar;
            }

            public String getUsername() {
                return username;
            }
        }
    }
}
