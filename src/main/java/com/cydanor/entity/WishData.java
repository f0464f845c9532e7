package com.cydanor.entity;

public class WishData {
    private int imageRes;
    private String title;
    private boolean select;

    public int getImageRes() {
        return imageRes;
    }

    public String getTitle() {
        return title;
    }

    public boolean isSelect() {
        return select;
    }
}
