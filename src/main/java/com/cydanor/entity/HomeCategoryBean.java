/*
 * Read-only home category entry with a path, a title and an id, all strings.
 */
package com.cydanor.entity;

public class HomeCategoryBean {
    private String path;
    private String title;
    private String id;

    public String getPath() {
        return path;
    }

    public String getTitle() {
        return title;
    }

    public String getId() {
        return id;
    }
}
