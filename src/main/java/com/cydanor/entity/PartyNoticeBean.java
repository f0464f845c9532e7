package com.cydanor.entity;

public class PartyNoticeBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String title;
        private String img;
        private String description;
        private String address;
        private String id;
        private String shop_name;
        private String mobile;
        private String video;
        private String create_time;

        public String getTitle() {
            return title;
        }

        public String getImg() {
            return img;
        }

        public String getDescription() {
            return description;
        }

        public String getAddress() {
            return address;
        }

        public String getId() {
            return id;
        }

        public String getShop_name() {
            return shop_name;
        }

        public String getMobile() {
            return mobile;
        }

        public String getVideo() {
            return video;
        }

        public String getCreate_time() {
            return create_time;
        }
    }
}
