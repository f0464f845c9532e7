/*
 * An id and title pair. The fields are public as well as having getters and setters, so callers
 * may bypass the accessors.
 */
package com.cydanor.entity;

public class PartySceneBean {
    public String id;
    public String title;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
