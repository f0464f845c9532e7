/*
 * Holds a list of tracking entries, each with an image, content text, creation time, title and
 * order number, all strings. The outer bean and its entries are both Serializable and can be
 * changed through setters, so the whole list can be serialized as one object graph.
 */
package com.cydanor.entity;

import java.io.Serializable;
import java.util.List;

/**
 * Bean read from the server reply / passed on the EventBus: the fields the callers use, named as the JSON names them.
 */
public class LogisticsBean implements Serializable {
    /**
     * Null until setData or some outside assignment. setData keeps the given list itself, not a
     * copy, so later changes to that list show here.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean implements Serializable {
        private String img;
        private String content;
        /**
         * Creation time kept as a raw string; any ordering or formatting is left to the reader.
         */
        private String create_time;
        private String title;
        private String order_no;

        public String getImg() {
            return img;
        }

        public void setImg(String img) {
            this.img = img;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getCreate_time() {
            return create_time;
        }

        public void setCreate_time(String create_time) {
            this.create_time = create_time;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getOrder_no() {
            return order_no;
        }

        public void setOrder_no(String order_no) {
            this.order_no = order_no;
        }

    }

}
