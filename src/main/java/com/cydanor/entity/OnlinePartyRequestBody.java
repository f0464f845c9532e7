package com.cydanor.entity;

public class OnlinePartyRequestBody {
    private String token;
    private String myUserId;

    public OnlinePartyRequestBody(String token, String myUserId) {
        this.token = token;
        this.myUserId = myUserId;
    }
}
