package com.cydanor.entity;

import java.io.Serializable;

/**
 * Bean read from the server reply / passed on the EventBus: the fields the callers use, named as the JSON names them.
 */
public class SelectMusicMessage implements Serializable {
    private String uri;
    private int type;
    private int position;

    public SelectMusicMessage() {
    }

    public SelectMusicMessage(String uri, int type, int position) {
        this.uri = uri;
        this.type = type;
        this.position = position;
    }

    public String getUri() {
        return uri;
    }

    public void setUri(String uri) {
        this.uri = uri;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

}
