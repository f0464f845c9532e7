package com.cydanor.entity;

public class BannerBean {
    private String title;
    private String time;

    public BannerBean(String title, String time) {
        this.title = title;
        this.time = time;
    }

    public String getTitle() {
        return title;
    }

    public String getTime() {
        return time;
    }
}
