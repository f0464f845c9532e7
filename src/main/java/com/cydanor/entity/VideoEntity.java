/*
 * Read-only title with a select flag that is false when the source omits it.
 */
package com.cydanor.entity;

public class VideoEntity {
    private String title;
    private boolean select;

    public String getTitle() {
        return title;
    }

    public boolean isSelect() {
        return select;
    }
}
