package com.cydanor.entity;

public class HomeCategoryBean {
    private String id;
    private String path;
    private String title;

    public String getId() {
        return id;
    }

    public String getPath() {
        return path;
    }

    public String getTitle() {
        return title;
    }
}
