/*
 * Holds a list of notices under data. Each has a creation and end time, a description, a hot
 * value, an id, an image, a title, a video and a video image, all strings read and written through
 * plain accessors. The list and each entry are Serializable, so the whole list can be serialized
 * as one object graph.
 */
package com.cydanor.entity;

import java.io.Serializable;
import java.util.List;

/**
 * Bean of the merchant/agent screens' responses: the fields that the callers read, named as the JSON names them.
 */
public class MerchantNoticeBean implements Serializable {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    /**
     * Keeps the given list reference, not a copy, so changes made to it afterward show here.
     */
    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean implements Serializable {
        private String create_time;
        private String description;
        /**
         * create_time and end_time are raw strings; nothing here parses them or checks that
         * end_time comes after create_time.
         */
        private String end_time;
        /**
         * hot is a string, so using it as a number or flag needs a parse first.
         */
        private String hot;
        private String id;
        private String img;
        private String title;
        /**
         * video and video_img are separate strings, and either can be null while the other is set,
         * since nothing here links them.
         */
        private String video;
        private String video_img;

        public String getCreate_time() {
            return create_time;
        }

        public void setCreate_time(String create_time) {
            this.create_time = create_time;
        }

        public String getDescription() {
            return description;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public String getEnd_time() {
            return end_time;
        }

        public void setEnd_time(String end_time) {
            this.end_time = end_time;
        }

        public String getHot() {
            return hot;
        }

        public void setHot(String hot) {
            this.hot = hot;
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

        public String getVideo() {
            return video;
        }

        public void setVideo(String video) {
            this.video = video;
        }

        public String getVideo_img() {
            return video_img;
        }

        public void setVideo_img(String video_img) {
            this.video_img = video_img;
        }
    }
}
