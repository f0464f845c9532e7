/*
 * Read-only holder of a selected flag, a title and an int image value; nothing here sets them.
 */
package com.cydanor.entity;

public class WishData {
    private boolean select;
    private String title;
    private int imageRes;

    public boolean isSelect() {
        return select;
    }

    public String getTitle() {
        return title;
    }

    public int getImageRes() {
        return imageRes;
    }
}
