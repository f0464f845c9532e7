/*
 * Wraps a data object that declares no fields, so keeps no content.
 */
package com.cydanor.entity;

public class AddPaiMaiBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
    }
}
