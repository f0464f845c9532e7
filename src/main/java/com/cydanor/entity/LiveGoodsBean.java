package com.cydanor.entity;

import java.util.List;

public class LiveGoodsBean {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String remark;
        private String price;
        private String start_time;
        private String seckill;
        private String title;
        private String img;
        private String end_time;
        private String num;
        private String id;
        private String description;
        private String user_id;
        private String original_price;

        public String getRemark() {
            return remark;
        }

        public String getPrice() {
            return price;
        }

        public String getStart_time() {
            return start_time;
        }

        public String getSeckill() {
            return seckill;
        }

        public String getTitle() {
            return title;
        }

        public String getImg() {
            return img;
        }

        public String getEnd_time() {
            return end_time;
        }

        public String getNum() {
            return num;
        }

        public String getId() {
            return id;
        }

        public String getDescription() {
            return description;
        }

        public String getUser_id() {
            return user_id;
        }

        public String getOriginal_price() {
            return original_price;
        }
    }
}
