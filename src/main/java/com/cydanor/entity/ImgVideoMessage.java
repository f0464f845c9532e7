/*
 * Mutable message carrying an int code and position plus string type, uri, cover and length, each
 * with a getter and setter. The ints default to 0 and the strings to null until set.
 */
package com.cydanor.entity;

import java.io.Serializable;

/**
 * Bean read from the server reply / passed on the EventBus: the fields the callers use, named as the JSON names them.
 */
public class ImgVideoMessage implements Serializable {
    private int code;
    private int position;
    private String type;
    private String uri;
    private String cover;
    /**
     * The length is text, not a number, so callers must parse it before any arithmetic.
     */
    private String length;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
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
