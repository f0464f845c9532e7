/*
 * Wraps a DataBean whose only field is room_id, read through getters.
 */
package com.cydanor.entity;

public class DelMicBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String room_id;

        public String getRoom_id() {
            return room_id;
        }
    }
}
