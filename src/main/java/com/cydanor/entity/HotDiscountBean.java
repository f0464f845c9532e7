/*
 * Read-only holder for a list of discount entries. Each DataBean keeps its price, rating and
 * content as strings and groups the rest into three nested objects for shop, goods and stock
 * details. Callers reach nested values through two getters, for example
 * getMember_attr().getShop_name(). That call throws NullPointerException when the nested object
 * was never set.
 */
package com.cydanor.entity;

import java.util.List;

public class HotDiscountBean {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String price;
        private DataBean.MemberAttrBean member_attr;
        private DataBean.GoodsAttrBean goods_attr;
        private DataBean.StockAttrBean stock_attr;
        private String good_rate;
        private String content;

        public String getPrice() {
            return price;
        }

        public DataBean.MemberAttrBean getMember_attr() {
            return member_attr;
        }

        public DataBean.GoodsAttrBean getGoods_attr() {
            return goods_attr;
        }

        public DataBean.StockAttrBean getStock_attr() {
            return stock_attr;
        }

        public String getGood_rate() {
            return good_rate;
        }

        public String getContent() {
            return content;
        }

        public static class MemberAttrBean {
            private String shop_name;
            private String shop_star;

            public String getShop_name() {
                return shop_name;
            }

            public String getShop_star() {
                return shop_star;
            }
        }

        public static class GoodsAttrBean {
            private String name;
            /**
             * A string, not a boolean, so any check on it must compare text.
             */
            private String is_party;
            private String img;

            public String getName() {
                return name;
            }

            public String getIs_party() {
                return is_party;
            }

            public String getImg() {
                return img;
            }
        }

        public static class StockAttrBean {
            private String pg_id;
            private String date;
            /**
             * num and surplus_num are ints that default to 0, while money and date stay strings.
             * For example, num 10 and surplus_num 3 subtract directly to 7, whereas money must be
             * parsed first.
             */
            private int num;
            private int surplus_num;
            private String money;

            public String getPg_id() {
                return pg_id;
            }

            public String getDate() {
                return date;
            }

            public int getNum() {
                return num;
            }

            public int getSurplus_num() {
                return surplus_num;
            }

            public String getMoney() {
                return money;
            }
        }
    }
}
