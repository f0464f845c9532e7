package com.cydanor.entity;

import java.util.List;

public class OrderDetailBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String num;
        private String order_no;
        private String address;
        private String is_give;
        private String total;
        private String avatar;
        private List<DataBean.ChildOrderBean> childOrder;
        private DataBean.MerchantBean merchant;
        private String mobile;
        private String username;
        private String status;
        private String statusTag;

        public String getNum() {
            return num;
        }

        public String getOrder_no() {
            return order_no;
        }

        public String getAddress() {
            return address;
        }

        public String getIs_give() {
            return is_give;
        }

        public String getTotal() {
            return total;
        }

        public String getAvatar() {
            return avatar;
        }

        public List<DataBean.ChildOrderBean> getChildOrder() {
            return childOrder;
        }

        public DataBean.MerchantBean getMerchant() {
            return merchant;
        }

        public String getMobile() {
            return mobile;
        }

        public String getUsername() {
            return username;
        }

        public String getStatus() {
            return status;
        }

        public String getStatusTag() {
            return statusTag;
        }

        public static class ChildOrderBean {
            private String num;
            private String realAmount;
            private String id;
            private String goodsId;
            private String goodsCover;
            private String attrTitle;
            private boolean check;
            private boolean show;
            private String returnStatus;
            private String returnStatusTag;
            private String goodsTitle;

            public String getNum() {
                return num;
            }

            public String getRealAmount() {
                return realAmount;
            }

            public String getId() {
                return id;
            }

            public String getGoodsId() {
                return goodsId;
            }

            public String getGoodsCover() {
                return goodsCover;
            }

            public String getAttrTitle() {
                return attrTitle;
            }

            public boolean isCheck() {
                return check;
            }

            public void setCheck(boolean check) {
                this.check = check;
            }

            public boolean isShow() {
                return show;
            }

            public void setShow(boolean show) {
                this.show = show;
            }

            public String getReturnStatus() {
                return returnStatus;
            }

            public String getReturnStatusTag() {
                return returnStatusTag;
            }

            public String getGoodsTitle() {
                return goodsTitle;
            }
        }

        public static class MerchantBean {
            private String avatar;
            private String id;
            private String username;

            public String getAvatar() {
                return avatar;
            }

            public String getId() {
                return id;
            }

            public String getUsername() {
                return username;
            }
        }
    }
}
