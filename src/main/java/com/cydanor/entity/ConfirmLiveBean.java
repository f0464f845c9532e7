/*
 * Wraps a DataBean holding room_no and push_rtmp strings; getters only, and data is null when
 * absent.
 */
package com.cydanor.entity;

public class ConfirmLiveBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String room_no;
        private String push_rtmp;

        public String getRoom_no() {
            return room_no;
        }

        public String getPush_rtmp() {
            return push_rtmp;
        }
    }
}
