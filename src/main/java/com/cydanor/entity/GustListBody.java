/*
 * Request body pairing a token with a user id, both public strings.
 */
package com.cydanor.entity;

public class GustListBody {
    public String token;
    public String userId;

    public GustListBody(String token, String userId) {
        this.token = token;
        this.userId = userId;
    }
}
