/*
 * Request body of a token and an id, set once by the constructor.
 */
package com.cydanor.entity;

public class BoxOrderDetailRequestBody {
    public String token;
    public String id;

    public BoxOrderDetailRequestBody(String token, String id) {
        this.token = token;
        this.id = id;
    }
}
