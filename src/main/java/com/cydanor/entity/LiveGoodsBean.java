/*
 * List of goods, each a DataBean of price, original_price, seckill, start and end times, num, img,
 * title, remark, description, id and user_id. All are Strings with getters only, so they stay null
 * unless filled reflectively.
 */
package com.cydanor.entity;

import java.util.List;

public class LiveGoodsBean {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        /**
         * Prices are text, and string comparison puts "10" before "9.9"; parse them, for example
         * with new BigDecimal, before comparing or computing a discount against original_price.
         */
        private String price;
        private String id;
        private String user_id;
        private String seckill;
        /**
         * Start and end times are kept as received; nothing here checks that start comes before
         * end.
         */
        private String start_time;
        private String end_time;
        private String img;
        private String title;
        private String remark;
        private String original_price;
        private String description;
        /**
         * num is a String; Integer.parseInt throws NumberFormatException on empty or decimal text.
         */
        private String num;

        public String getPrice() {
            return price;
        }

        public String getId() {
            return id;
        }

        public String getUser_id() {
            return user_id;
        }

        public String getSeckill() {
            return seckill;
        }

        public String getStart_time() {
            return start_time;
        }

        public String getEnd_time() {
            return end_time;
        }

        public String getImg() {
            return img;
        }

        public String getTitle() {
            return title;
        }

        public String getRemark() {
            return remark;
        }

        public String getOriginal_price() {
            return original_price;
        }

        public String getDescription() {
            return description;
        }

        public String getNum() {
            return num;
        }
    }
}
