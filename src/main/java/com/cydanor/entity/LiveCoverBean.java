/*
 * Pairs of image and duration strings with getters and setters. Both levels are Serializable, so
 * the list can travel as one extra.
 */
package com.cydanor.entity;

import java.io.Serializable;
import java.util.List;

/**
 * The room cover album list: each entry's image and duration.
 */
public class LiveCoverBean implements Serializable {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean implements Serializable {
        private String image;
        /**
         * Duration is text; Integer.parseInt("5") gives 5, but empty or non-numeric text throws
         * NumberFormatException.
         */
        private String duration;

        public String getImage() {
            return image;
        }

        public void setImage(String image) {
            this.image = image;
        }

        public String getDuration() {
            return duration;
        }

        public void setDuration(String duration) {
            this.duration = duration;
        }
    }
}
