/*
 * Models a reply with one data object whose DataBean holds no fields.
 */
package com.cydanor.entity;

public class BanMicBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
    }
}
