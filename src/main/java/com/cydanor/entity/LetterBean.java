package com.cydanor.entity;

public class LetterBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String file;
        private String describe;
        private String type;
        private String name;

        public String getFile() {
            return file;
        }

        public String getDescribe() {
            return describe;
        }

        public String getType() {
            return type;
        }

        public String getName() {
            return name;
        }
    }
}
