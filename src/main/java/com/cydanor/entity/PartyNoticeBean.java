/*
 * Wraps one data object of nine read-only strings; the fields are private with no setters, so they
 * stay null unless filled by reflection.
 */
package com.cydanor.entity;

public class PartyNoticeBean {
    /**
     * getData returns null when data was never filled, so a caller must check it before calling
     * any getter on it.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String img;
        private String title;
        private String create_time;
        private String description;
        private String shop_name;
        private String mobile;
        private String address;
        /**
         * img and video are separate fields and either may be null on its own, so display code
         * should check each one.
         */
        private String video;
        private String id;

        public String getImg() {
            return img;
        }

        public String getTitle() {
            return title;
        }

        public String getCreate_time() {
            return create_time;
        }

        public String getDescription() {
            return description;
        }

        public String getShop_name() {
            return shop_name;
        }

        public String getMobile() {
            return mobile;
        }

        public String getAddress() {
            return address;
        }

        public String getVideo() {
            return video;
        }

        public String getId() {
            return id;
        }
    }
}
