package com.cydanor.entity;

import java.io.Serializable;

/**
 * Bean read from the server reply / passed on the EventBus: the fields the callers use, named as the JSON names them.
 */
public class CateMessage implements Serializable {
    private int code;
    private String id;
    private String title;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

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
