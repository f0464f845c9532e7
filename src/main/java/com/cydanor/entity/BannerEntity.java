package com.cydanor.entity;

import java.util.List;

public class BannerEntity {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String link;
        private String content;
        private String type;

        public String getLink() {
            return link;
        }

        public String getContent() {
            return content;
        }

        public String getType() {
            return type;
        }
    }
}
