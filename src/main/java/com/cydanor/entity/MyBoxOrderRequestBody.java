/*
 * Bundles a user id and a page, both as text, set by the constructor.
 */
package com.cydanor.entity;

public class MyBoxOrderRequestBody {
    public String userId;
    public String page;

    public MyBoxOrderRequestBody(String userId, String page) {
        this.userId = userId;
        this.page = page;
    }
}
