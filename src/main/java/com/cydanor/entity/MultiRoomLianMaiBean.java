package com.cydanor.entity;

public class MultiRoomLianMaiBean {
    private String msg;
    private DataBean data;
    private int code;

    public String getMsg() {
        return msg;
    }

    public DataBean getData() {
        return data;
    }

    public int getCode() {
        return code;
    }

    public static class DataBean {
        private String user_id;

        public String getUser_id() {
            return user_id;
        }
    }
}
