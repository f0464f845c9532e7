/*
 * Request body carrying one public token string, set by the constructor.
 */
package com.cydanor.entity;

public class TokenRequestBody {
    public String token;

    public TokenRequestBody(String token) {
        this.token = token;
    }
}
