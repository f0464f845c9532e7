package com.cydanor.entity;

import java.util.List;

public class MerchantListBean {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String distance;
        private String address;
        private String shop_type;
        private String shop_name;
        private String img;
        private String shop_img;
        private String party_img;
        private String shop_star;
        private String id;

        public String getDistance() {
            return distance;
        }

        public String getAddress() {
            return address;
        }

        public String getShop_type() {
            return shop_type;
        }

        public String getShop_name() {
            return shop_name;
        }

        public String getImg() {
            return img;
        }

        public String getShop_img() {
            return shop_img;
        }

        public String getParty_img() {
            return party_img;
        }

        public String getShop_star() {
            return shop_star;
        }

        public String getId() {
            return id;
        }
    }
}
