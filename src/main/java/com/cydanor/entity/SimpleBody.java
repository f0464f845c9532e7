package com.cydanor.entity;

/**
 * Request body that carries only the caller's token.
 */
public class SimpleBody {
    private String token;

    public SimpleBody(String token) {
        this.token = token;
    }

    public String getToken() {
        return token;
    }
}
