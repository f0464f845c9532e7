/*
 * Pairs a time and a title given at construction; both fields are public and have no setters.
 */
package com.cydanor.entity;

public class BannerBean {
    public String time;
    public String title;

    public BannerBean(String time, String title) {
        this.time = time;
        this.title = title;
    }

    public String getTime() {
        return time;
    }

    public String getTitle() {
        return title;
    }
}
