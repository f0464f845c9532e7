package com.cydanor.entity;

import java.util.List;

public class LiveGoodsBean {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String num;
        private String title;
        private String id;
        private String img;
        private String description;
        private String start_time;
        private String user_id;
        private String seckill;
        private String remark;
        private String end_time;
        private String original_price;
        private String price;

        public String getNum() {
            return num;
        }

        public String getTitle() {
            return title;
        }

        public String getId() {
            return id;
        }

        public String getImg() {
            return img;
        }

        public String getDescription() {
            return description;
        }

        public String getStart_time() {
            return start_time;
        }

        public String getUser_id() {
            return user_id;
        }

        public String getSeckill() {
            return seckill;
        }

        public String getRemark() {
            return remark;
        }

        public String getEnd_time() {
            return end_time;
        }

        public String getOriginal_price() {
            return original_price;
        }

        public String getPrice() {
            return price;
        }
    }
}
