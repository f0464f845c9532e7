package com.cydanor.entity;

import java.util.List;

public class HotDiscountBean {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String good_rate;
        private DataBean.MemberAttrBean member_attr;
        private DataBean.StockAttrBean stock_attr;
        private String content;
        private DataBean.GoodsAttrBean goods_attr;
        private String price;

        public String getGood_rate() {
            return good_rate;
        }

        public DataBean.MemberAttrBean getMember_attr() {
            return member_attr;
        }

        public DataBean.StockAttrBean getStock_attr() {
            return stock_attr;
        }

        public String getContent() {
            return content;
        }

        public DataBean.GoodsAttrBean getGoods_attr() {
            return goods_attr;
        }

        public String getPrice() {
            return price;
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
            private String name;
            private String img;
            private String is_party;

            public String getName() {
                return name;
            }

            public String getImg() {
                return img;
            }

            public String getIs_party() {
                return is_party;
            }
        }

        public static class StockAttrBean {
            private int num;
            private String money;
            private int surplus_num;
            private String pg_id;
            private String date;

            public int getNum() {
                return num;
            }

            public String getMoney() {
                return money;
            }

            public int getSurplus_num() {
                return surplus_num;
            }

            public String getPg_id() {
                return pg_id;
            }

            public String getDate() {
                return date;
            }
        }
    }
}
