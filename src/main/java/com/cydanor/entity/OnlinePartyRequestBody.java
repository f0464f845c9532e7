/*
 * Bundles a token and a user id, both passed to the single constructor.
 */
package com.cydanor.entity;

public class OnlinePartyRequestBody {
    public String token;
    public String myUserId;

    public OnlinePartyRequestBody(String token, String myUserId) {
        this.token = token;
        this.myUserId = myUserId;
    }
}
