/*
 * Describes one image by path, size, name, width and height, plus a selectPosition that only its
 * setter fills. The no-argument constructor leaves every field at null or zero so that setters can
 * fill it step by step. Being Serializable, with only string and int fields, an instance can go
 * through Java serialization whole.
 */
package com.cydanor.entity;

import java.io.Serializable;

/**
 * Bean read from the server reply / passed on the EventBus: the fields the callers use, named as the JSON names them.
 */
public class LocalImage implements Serializable {
    private String path;
    /**
     * Neither constructor sets this field, so it stays zero until setSelectPosition is called, and
     * zero also means unset.
     */
    private int selectPosition;
    private int size;
    private String name;
    private int width;
    private int height;

    public LocalImage() {
    }

    public LocalImage(String path, int size, String name, int width, int height) {
        this.path = path;
        this.size = size;
        this.name = name;
        this.width = width;
        this.height = height;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public int getSelectPosition() {
        return selectPosition;
    }

    public void setSelectPosition(int selectPosition) {
        this.selectPosition = selectPosition;
    }

    public int getSize() {
        return size;
    }

    public void setSize(int size) {
        this.size = size;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getWidth() {
        return width;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public int getHeight() {
        return height;
    }

    public void setHeight(int height) {
        this.height = height;
    }

}
