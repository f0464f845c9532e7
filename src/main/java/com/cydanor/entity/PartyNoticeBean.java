package com.cydanor.entity;

public class PartyNoticeBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String address;
        private String shop_name;
        private String mobile;
        private String img;
        private String video;
        private String id;
        private String description;
        private String create_time;
        private String title;

        public String getAddress() {
            return address;
        }

        public String getShop_name() {
            return shop_name;
        }

        public String getMobile() {
            return mobile;
        }

        public String getImg() {
            return img;
        }

        public String getVideo() {
            return video;
        }

        public String getId() {
            return id;
        }

        public String getDescription() {
            return description;
        }

        public String getCreate_time() {
            return create_time;
        }

        public String getTitle() {
            return title;
        }
    }
}
