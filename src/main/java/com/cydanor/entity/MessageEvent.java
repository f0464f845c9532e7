/*
 * Carries three strings, live_type_id, live_type_scene and uri, and has only the default
 * constructor. The fields are public and also have getters and setters, so both routes read and
 * write the same values.
 */
package com.cydanor.entity;

public class MessageEvent {
    public String live_type_id;
    public String live_type_scene;
    public String uri;

    public String getLive_type_id() {
        return live_type_id;
    }

    public void setLive_type_id(String live_type_id) {
        this.live_type_id = live_type_id;
    }

    public String getLive_type_scene() {
        return live_type_scene;
    }

    public void setLive_type_scene(String live_type_scene) {
        this.live_type_scene = live_type_scene;
    }

    public String getUri() {
        return uri;
    }

    public void setUri(String uri) {
        this.uri = uri;
    }
}
