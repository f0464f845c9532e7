/*
 * Request body holding only the token passed to the constructor.
 */
package com.cydanor.entity;

public class BlindBoxDetailRequestBody {
    public String token;

    public BlindBoxDetailRequestBody(String token) {
        this.token = token;
    }
}
