package com.cydanor.entity;

import java.util.List;

public class SoundBean {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String name;
        private String uri;

        public String getName() {
            return name;
        }

        public String getUri() {
            return uri;
        }
    }
}
