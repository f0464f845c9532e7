/*
 * Reads a reply of code, msg and a data object holding one user_id. Only getters exist, so no
 * shown code writes these fields.
 */
package com.cydanor.entity;

public class MultiRoomLianMaiBean {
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

    public static class DataBean {
        private String user_id;

        public String getUser_id() {
            return user_id;
        }
    }
}
