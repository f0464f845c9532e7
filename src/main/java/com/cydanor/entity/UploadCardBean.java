package com.cydanor.entity;

/**
 * Reply of an ID card photo upload (identityCardsFront/Back): the photo address and what was read from it.
 */
public class UploadCardBean {
    private int code;
    private String msg;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public DataBean getData() {
        return data;
    }

    /** The stored photo and, for the front, the name and number on it. */
    public static class DataBean {
        private String url;
        private String name;
        private String idcard_number;

        public String getUrl() {
            return url;
        }

        public String getName() {
            return name;
        }

        public String getIdcard_number() {
            return idcard_number;
        }
    }
}
