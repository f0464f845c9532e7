package com.cydanor.entity;

public class HomeCategoryBean {
    private String title;
    private String id;
    private String path;

    public String getTitle() {
        return title;
    }

    public String getId() {
        return id;
    }

    public String getPath() {
        return path;
    }
}
