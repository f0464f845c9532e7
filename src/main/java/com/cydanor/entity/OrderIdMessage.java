/*
 * Pairs an int code with a list of entries, each made of seven strings with getters and setters,
 * so the reply mapper and any caller can fill or change every field. Every type is Serializable,
 * so an instance can travel as a Java-serialized object provided the list object itself is
 * serializable.
 */
package com.cydanor.entity;

import java.io.Serializable;
import java.util.List;

/**
 * Bean read from the server reply / passed on the EventBus: the fields the callers use, named as the JSON names them.
 */
public class OrderIdMessage implements Serializable {
    /**
     * Defaults to 0 when never set, so an absent code reads the same as an explicit 0.
     */
    private int code;
    private List<DataBean> data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * Must stay Serializable: serializing the outer object writes every list element, and an
     * element that is not serializable throws NotSerializableException.
     */
    public static class DataBean implements Serializable {
        private String color;
        private String pingLun;
        /**
         * starNum is a String, so a caller that needs a number must parse it and handle null.
         */
        private String starNum;
        private String order_id;
        private String pic;
        private String title;
        private String content;

        public String getColor() {
            return color;
        }

        public void setColor(String color) {
            this.color = color;
        }

        public String getPingLun() {
            return pingLun;
        }

        public void setPingLun(String pingLun) {
            this.pingLun = pingLun;
        }

        public String getStarNum() {
            return starNum;
        }

        public void setStarNum(String starNum) {
            this.starNum = starNum;
        }

        public String getOrder_id() {
            return order_id;
        }

        public void setOrder_id(String order_id) {
            this.order_id = order_id;
        }

        public String getPic() {
            return pic;
        }

        public void setPic(String pic) {
            this.pic = pic;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

    }

}
