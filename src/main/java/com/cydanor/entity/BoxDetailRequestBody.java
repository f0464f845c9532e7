/*
 * Request body of userId and boxId, set once by the constructor.
 */
package com.cydanor.entity;

public class BoxDetailRequestBody {
    public String userId;
    public String boxId;

    public BoxDetailRequestBody(String userId, String boxId) {
        this.userId = userId;
        this.boxId = boxId;
    }
}
