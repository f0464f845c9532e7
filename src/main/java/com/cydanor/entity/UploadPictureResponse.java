/*
 * Reply whose data part carries one type string, readable through getters only.
 */
package com.cydanor.entity;

public class UploadPictureResponse {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String type;

        public String getType() {
            return type;
        }
    }
}
