package com.cydanor.entity;

public class WishData {
    private String title;
    private int imageRes;
    private boolean select;

    public String getTitle() {
        return title;
    }

    public int getImageRes() {
        return imageRes;
    }

    public boolean isSelect() {
        return select;
    }
}
