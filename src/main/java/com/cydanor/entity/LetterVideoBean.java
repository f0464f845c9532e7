/*
 * Holds one cover string that can only be read; nothing here sets it.
 */
package com.cydanor.entity;

public class LetterVideoBean {
    private String cover;

    public String getCover() {
        return cover;
    }
}
