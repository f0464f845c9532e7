/*
 * Holds a single isLikes value as a String, set and read unchanged.
 */
package com.cydanor.entity;

public class IsLikesMessage {
    private String isLikes;

    public String getIsLikes() {
        return isLikes;
    }

    public void setIsLikes(String isLikes) {
        this.isLikes = isLikes;
    }
}
