/*
 * Request body pairing a userId with an id, both given to the constructor.
 */
package com.cydanor.entity;

public class WriteOffRequestBody {
    public String userId;
    public String id;

    public WriteOffRequestBody(String userId, String id) {
        this.userId = userId;
        this.id = id;
    }
}
