/*
 * Request body of a token and a businessId, set once by the constructor.
 */
package com.cydanor.entity;

public class BusinessInfoBody {
    public String token;
    public String businessId;

    public BusinessInfoBody(String token, String businessId) {
        this.token = token;
        this.businessId = businessId;
    }
}
