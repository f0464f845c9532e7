/*
 * Read-only reply whose nested DataBean holds one sex string. Neither level has setters, so the
 * values can be filled only by reflection.
 */
package com.cydanor.entity;

public class SexBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String sex;

        public String getSex() {
            return sex;
        }
    }
}
