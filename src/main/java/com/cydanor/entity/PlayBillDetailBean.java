/*
 * Wraps one detail record of images, title, theme and effect type. Both levels are Serializable
 * and have setters, so a caller can build or change one and pass it on whole.
 */
package com.cydanor.entity;

import java.io.Serializable;
import java.util.List;

/**
 * Bean read from the server reply / passed on the EventBus: the fields the callers use, named as the JSON names them.
 */
public class PlayBillDetailBean implements Serializable {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean implements Serializable {
        /**
         * Returned by reference, so changing the list changes the bean. It may be null when unset,
         * so check before iterating.
         */
        private List<String> images;
        private String title;
        private String theme;
        /**
         * Kept as a string, so code that branches on the effect type must compare text.
         */
        private String effect_type;

        public List<String> getImages() {
            return images;
        }

        public void setImages(List<String> images) {
            this.images = images;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getTheme() {
            return theme;
        }

        public void setTheme(String theme) {
            this.theme = theme;
        }

        public String getEffect_type() {
            return effect_type;
        }

        public void setEffect_type(String effect_type) {
            this.effect_type = effect_type;
        }

    }

}
