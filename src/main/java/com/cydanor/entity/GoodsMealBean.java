/*
 * Serializable holder for one meal package: its description, id, image, price, remark and title,
 * plus a path list. Each item of that list carries an image, a count, a price and a title. Every
 * numeric-looking value, including price and num, is kept as a string, so any sum or comparison
 * needs parsing first.
 */
package com.cydanor.entity;

import java.io.Serializable;
import java.util.List;

/**
 * Bean of the merchant/agent screens' responses: the fields that the callers read, named as the JSON names them.
 */
public class GoodsMealBean implements Serializable {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean implements Serializable {
        private String description;
        private String id;
        private String img;
        /**
         * Null until set. A for-each loop over a null list throws NullPointerException, so callers
         * should check it first.
         */
        private List<PathBean> path;
        /**
         * For example, a price of "12.50" needs Double.parseDouble before use, and a null price
         * makes parseDouble throw NullPointerException.
         */
        private String price;
        private String remark;
        private String title;

        public String getDescription() {
            return description;
        }

        public void setDescription(String description) {
            this.description = description;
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

        public List<PathBean> getPath() {
            return path;
        }

        public void setPath(List<PathBean> path) {
            this.path = path;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        /**
         * Implements Serializable itself because Java serialization of DataBean writes the path
         * list and fails on any element that is not serializable.
         */
        public static class PathBean implements Serializable {
            private String img;
            /**
             * The count is held as text, for example "2". Integer.parseInt turns it into a number
             * and throws NumberFormatException on non-numeric text such as a blank.
             */
            private String num;
            private String price;
            private String title;

            public String getImg() {
                return img;
            }

            public void setImg(String img) {
                this.img = img;
            }

            public String getNum() {
                return num;
            }

            public void setNum(String num) {
                this.num = num;
            }

            public String getPrice() {
                return price;
            }

            public void setPrice(String price) {
                this.price = price;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }
        }
    }
}
