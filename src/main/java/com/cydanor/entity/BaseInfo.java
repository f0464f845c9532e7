package com.cydanor.entity;

public class BaseInfo {
    private String id;
    private boolean choosed;
    private String name;

    public BaseInfo() {
    }

    public BaseInfo(String id, String name) {
        this.id = id;
        this.name = name;
    }

    public String getId() {
        return id;
    }

    public void setChoosed(boolean choosed) {
        this.choosed = choosed;
    }
}
