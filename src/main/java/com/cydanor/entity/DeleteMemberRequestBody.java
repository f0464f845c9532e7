/*
 * Carries id and token as public fields with setters and no getters.
 */
package com.cydanor.entity;

public class DeleteMemberRequestBody {
    public String id;
    public String token;

    public void setId(String id) {
        this.id = id;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
