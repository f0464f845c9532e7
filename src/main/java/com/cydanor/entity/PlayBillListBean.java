package com.cydanor.entity;

import java.util.List;

public class PlayBillListBean {
    private String data;

    public String getData() {
        return data;
    }

    public static class DataBean {
        private String title;
        private String effect_type;
        private List<String> images;

        public String getTitle() {
            return title;
        }

        public String getEffect_type() {
            return effect_type;
        }

        public List<String> getImages() {
            return images;
        }
    }
}
