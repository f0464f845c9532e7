/*
 * Settings reply in two parts. The first is a list of media entries: DataBean with img, type, id
 * and an optional VideoBean of cover and uri. The second is one ExtrasBean holding content, text,
 * lara_notice, money, int order_status, lara_type, lara_online, online_status and shop_name. Every
 * class is Serializable, so the whole object can pass as one extra, and each field has a plain
 * getter and setter.
 */
package com.cydanor.entity;

import java.io.Serializable;
import java.util.List;

/**
 * Bean read from the server reply / passed on the EventBus: the fields the callers use, named as the JSON names them.
 */
public class LalaSettingEntiy implements Serializable {
    /**
     * data and extras can each be null independently; a reply with data but no extras leaves
     * getExtras returning null.
     */
    private List<DataBean> data;
    private ExtrasBean extras;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public ExtrasBean getExtras() {
        return extras;
    }

    public void setExtras(ExtrasBean extras) {
        this.extras = extras;
    }

    public static class DataBean implements Serializable {
        private String img;
        private String type;
        private String id;
        /**
         * Nothing here ties type to whether img or video is set, so readers must check video for
         * null before calling getCover or getUri.
         */
        private VideoBean video;

        public String getImg() {
            return img;
        }

        public void setImg(String img) {
            this.img = img;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public VideoBean getVideo() {
            return video;
        }

        public void setVideo(VideoBean video) {
            this.video = video;
        }

        /**
         * Nested inside DataBean and Serializable; without Serializable, serializing any entry
         * that has a video would fail.
         */
        public static class VideoBean implements Serializable {
            private String cover;
            private String uri;

            public String getCover() {
                return cover;
            }

            public void setCover(String cover) {
                this.cover = cover;
            }

            public String getUri() {
                return uri;
            }

            public void setUri(String uri) {
                this.uri = uri;
            }

        }

    }

    /**
     * Static nested, so it serializes without an outer instance.
     */
    public static class ExtrasBean implements Serializable {
        private String content;
        private String text;
        private String lara_notice;
        /**
         * Money is text; parse it before arithmetic, for example new BigDecimal("9.90").
         */
        private String money;
        /**
         * The only int in ExtrasBean; it defaults to 0 when unset, so a missing value looks the
         * same as a real 0.
         */
        private int order_status;
        private String lara_type;
        /**
         * lara_online and online_status are separate strings; setting one does not change the
         * other.
         */
        private String lara_online;
        private String online_status;
        private String shop_name;

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getText() {
            return text;
        }

        public void setText(String text) {
            this.text = text;
        }

        public String getLara_notice() {
            return lara_notice;
        }

        public void setLara_notice(String lara_notice) {
            this.lara_notice = lara_notice;
        }

        public String getMoney() {
            return money;
        }

        public void setMoney(String money) {
            this.money = money;
        }

        public int getOrder_status() {
            return order_status;
        }

        public void setOrder_status(int order_status) {
            this.order_status = order_status;
        }

        public String getLara_type() {
            return lara_type;
        }

        public void setLara_type(String lara_type) {
            this.lara_type = lara_type;
        }

        public String getLara_online() {
            return lara_online;
        }

        public void setLara_online(String lara_online) {
            this.lara_online = lara_online;
        }

        public String getOnline_status() {
            return online_status;
        }

        public void setOnline_status(String online_status) {
            this.online_status = online_status;
        }

        public String getShop_name() {
            return shop_name;
        }

        public void setShop_name(String shop_name) {
            this.shop_name = shop_name;
        }

    }

}
