/*
 * Carries a single userId string, set once in the constructor.
 */
package com.cydanor.entity;

public class FabuVideoMsg {
    public String userId;

    public FabuVideoMsg(String userId) {
        this.userId = userId;
    }

    public String getUserId() {
        return userId;
    }
}
