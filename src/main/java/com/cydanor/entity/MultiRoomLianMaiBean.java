package com.cydanor.entity;

public class MultiRoomLianMaiBean {
    private DataBean data;
    private int code;
    private String msg;

    public DataBean getData() {
        return data;
    }

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public static class DataBean {
        private String user_id;

        public String getUser_id() {
            return user_id;
        }
    }
}
