/*
 * Describes one item by type, uri, music, cover and length strings; it is Serializable and flat,
 * with a getter and setter for each field.
 */
package com.cydanor.entity;

import java.io.Serializable;

/**
 * Bean read from the server reply / passed on the EventBus: the fields the callers use, named as the JSON names them.
 */
public class EditModuleBean implements Serializable {
    private String type;
    private String uri;
    private String music;
    private String cover;
    /**
     * Only set through setLength, since neither constructor takes it.
     */
    private String length;

    /**
     * Leaves every field null; callers fill them through the setters.
     */
    public EditModuleBean() {
    }

    /**
     * Sets four of the five fields; length stays null until setLength is called.
     */
    public EditModuleBean(String type, String uri, String music, String cover) {
        this.type = type;
        this.uri = uri;
        this.music = music;
        this.cover = cover;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getUri() {
        return uri;
    }

    public void setUri(String uri) {
        this.uri = uri;
    }

    public String getMusic() {
        return music;
    }

    public void setMusic(String music) {
        this.music = music;
    }

    public String getCover() {
        return cover;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public String getLength() {
        return length;
    }

    public void setLength(String length) {
        this.length = length;
    }

}
