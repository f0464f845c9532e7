package com.cydanor.entity;

public class StringBean2 {
    public int id;
    public String value;

    public StringBean2(int id, String value) {
        this.id = id;
        this.value = value;
    }

    public int getId() {
        return id;
    }

    public String getValue() {
        return value;
    }
}
