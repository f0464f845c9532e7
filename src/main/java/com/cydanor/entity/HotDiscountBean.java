package com.cydanor.entity;

import java.util.List;

public class HotDiscountBean {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private DataBean.GoodsAttrBean goods_attr;
        private String price;
        private String content;
        private String good_rate;
        private DataBean.MemberAttrBean member_attr;
        private DataBean.StockAttrBean stock_attr;

        public DataBean.GoodsAttrBean getGoods_attr() {
            return goods_attr;
        }

        public String getPrice() {
            return price;
        }

        public String getContent() {
            return content;
        }

        public String getGood_rate() {
            return good_rate;
        }

        public DataBean.MemberAttrBean getMember_attr() {
            return member_attr;
        }

        public DataBean.StockAttrBean getStock_attr() {
            return stock_attr;
        }

        public static class MemberAttrBean {
            private String shop_star;
            private String shop_name;

            public String getShop_star() {
                return shop_star;
            }

            public String getShop_name() {
                return shop_name;
            }
        }

        public static class GoodsAttrBean {
            private String img;
            private String is_party;
            private String name;

            public String getImg() {
                return img;
            }

            public String getIs_party() {
                return is_party;
            }

            public String getName() {
                return name;
            }
        }

        public static class StockAttrBean {
            private String money;
            private int num;
            private int surplus_num;
            private String date;
            private String pg_id;

            public String getMoney() {
                return money;
            }

            public int getNum() {
                return num;
            }

            public int getSurplus_num() {
                return surplus_num;
            }

            public String getDate() {
                return date;
            }

            public String getPg_id() {
                return pg_id;
            }
        }
    }
}
