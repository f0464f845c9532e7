/*
 * Holds a list of entries with images, effect type and title. Unlike the detail bean, it has no
 * setters and is not Serializable.
 */
package com.cydanor.entity;

import java.util.List;

public class PlayBillListBean {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private List<String> images;
        private String effect_type;
        private String title;

        public List<String> getImages() {
            return images;
        }

        public String getEffect_type() {
            return effect_type;
        }

        public String getTitle() {
            return title;
        }
    }
}
