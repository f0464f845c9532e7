/*
 * Request body holding a token and user id; both are set by the constructor and stay public and
 * non-final.
 */
package com.cydanor.entity;

public class LiveGoodBody {
    public String token;
    public String userId;

    public LiveGoodBody(String token, String userId) {
        this.token = token;
        this.userId = userId;
    }
}
