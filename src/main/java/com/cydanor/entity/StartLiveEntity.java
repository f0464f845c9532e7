/*
 * Reply whose data part declares no fields, so only its presence or absence can be read.
 */
package com.cydanor.entity;

public class StartLiveEntity {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
    }
}
