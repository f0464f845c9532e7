/*
 * Mutable holder for one string id, readable by direct field access or by the getter.
 */
package com.cydanor.entity;

public class SendIdMessage {
    public String id;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
}
