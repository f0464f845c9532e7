/*
 * Describes one shop's details under data: address, distance, coordinates, phone numbers, shop id
 * and name, plus two nested lists, one of notices and one of shop images. Coordinates are doubles
 * while distance is a string, so the two arrive in different forms. Every level is Serializable
 * and has getters and setters that store values as given.
 */
package com.cydanor.entity;

import java.io.Serializable;
import java.util.List;

/**
 * Bean of the merchant/agent screens' responses: the fields that the callers read, named as the JSON names them.
 */
public class MerchantDetailBean implements Serializable {
    private DataDTO data;

    public DataDTO getData() {
        return data;
    }

    public void setData(DataDTO data) {
        this.data = data;
    }

    public static class DataDTO implements Serializable {
        private String address;
        /**
         * Distance comes as text; nothing here converts it or computes it from lat and lng.
         */
        private String distance;
        /**
         * lat and lng are primitive doubles, so an unset value reads as 0.0, which is a real point
         * on the map and cannot be told apart from missing data.
         */
        private double lat;
        private double lng;
        private String mobile;
        /**
         * Null until assigned; setParty_notice keeps the caller's list itself, so later changes to
         * that list show here.
         */
        private List<PartyNoticeDTO> party_notice;
        private String shop_id;
        /**
         * List of shop images; each entry carries only an id and an image string.
         */
        private List<ShopImgDTO> shop_img;
        private String shop_name;
        /**
         * telephone and mobile are separate fields, and nothing here ties one to the other.
         */
        private String telephone;

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public String getDistance() {
            return distance;
        }

        public void setDistance(String distance) {
            this.distance = distance;
        }

        public double getLat() {
            return lat;
        }

        public void setLat(double lat) {
            this.lat = lat;
        }

        public double getLng() {
            return lng;
        }

        public void setLng(double lng) {
            this.lng = lng;
        }

        public String getMobile() {
            return mobile;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public List<PartyNoticeDTO> getParty_notice() {
            return party_notice;
        }

        public void setParty_notice(List<PartyNoticeDTO> party_notice) {
            this.party_notice = party_notice;
        }

        public String getShop_id() {
            return shop_id;
        }

        public void setShop_id(String shop_id) {
            this.shop_id = shop_id;
        }

        public List<ShopImgDTO> getShop_img() {
            return shop_img;
        }

        /**
         * Stores the list reference as given, so it may be null or empty, and readers should check
         * for both.
         */
        public void setShop_img(List<ShopImgDTO> shop_img) {
            this.shop_img = shop_img;
        }

        public String getShop_name() {
            return shop_name;
        }

        public void setShop_name(String shop_name) {
            this.shop_name = shop_name;
        }

        public String getTelephone() {
            return telephone;
        }

        public void setTelephone(String telephone) {
            this.telephone = telephone;
        }

        /**
         * One notice: creation time, id, image and title, all strings.
         */
        public static class PartyNoticeDTO implements Serializable {
            private String create_time;
            private String id;
            private String img;
            private String title;

            public String getCreate_time() {
                return create_time;
            }

            public void setCreate_time(String create_time) {
                this.create_time = create_time;
            }

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getImg() {
                return img;
            }

            public void setImg(String img) {
                this.img = img;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }
        }

        /**
         * One shop image with its id and image string.
         */
        public static class ShopImgDTO implements Serializable {
            private String id;
            private String img;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getImg() {
                return img;
            }

            public void setImg(String img) {
                this.img = img;
            }
        }
    }
}
