package com.cydanor.entity;

public class StringBean2 {
    private String value;
    private int id;

    public StringBean2(int id, String value) {
        this.id = id;
        this.value = value;
    }

    public String getValue() {
        return value;
    }

    public int getId() {
        return id;
    }
}
