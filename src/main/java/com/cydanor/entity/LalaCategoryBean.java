package com.cydanor.entity;

import java.util.List;

public class LalaCategoryBean {
    private List<DataDTO> data;

    public List<DataDTO> getData() {
        return data;
    }

    public static class DataDTO {
        private String id;
        private String path;
        private String title;

        public String getId() {
            return id;
        }

        public String getPath() {
            return path;
        }

        public String getTitle() {
            return title;
        }
    }
}
