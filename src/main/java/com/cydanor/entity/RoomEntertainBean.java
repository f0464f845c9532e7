/*
 * Wraps one nested object whose only field, activity_id, is a string. Both levels stay null until
 * filled.
 */
package com.cydanor.entity;

public class RoomEntertainBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String activity_id;

        public String getActivity_id() {
            return activity_id;
        }
    }
}
