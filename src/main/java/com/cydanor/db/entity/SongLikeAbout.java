/*
 * Pairs a string id with a like flag; the no-argument constructor leaves id null and isLike false
 * until the setters fill them.
 */
package com.cydanor.db.entity;

public class SongLikeAbout {
    public String id;
    public boolean isLike;

    public SongLikeAbout(String id, boolean isLike) {
        this.id=id;
        this.isLike=isLike;
    }

    public String getId() {
        return this.id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public boolean getIsLike() {
        return this.isLike;
    }

    public void setIsLike(boolean isLike) {
        this.isLike = isLike;
    }

    public SongLikeAbout() {
    }

}
