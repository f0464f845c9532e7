/*
 * Wraps a list of shop entries with id, image, name, address, distance, star, type, shop image and
 * party image. All are strings behind getters only, and no code here assigns any field.
 */
package com.cydanor.entity;

import java.util.List;

public class MerchantListBean {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String id;
        private String img;
        private String shop_name;
        private String address;
        /**
         * Distance is text as delivered, not computed here from any coordinates.
         */
        private String distance;
        /**
         * shop_star is a string, so turning it into a star count needs a parse first.
         */
        private String shop_star;
        private String shop_type;
        private String shop_img;
        private String party_img;

        public String getId() {
            return id;
        }

        public String getImg() {
            return img;
        }

        public String getShop_name() {
            return shop_name;
        }

        public String getAddress() {
            return address;
        }

        public String getDistance() {
            return distance;
        }

        public String getShop_star() {
            return shop_star;
        }

        public String getShop_type() {
            return shop_type;
        }

        public String getShop_img() {
            return shop_img;
        }

        public String getParty_img() {
            return party_img;
        }
    }
}
