/*
 * Request body of token, user_id and type, set once in the constructor with no checks.
 */
package com.cydanor.entity;

public class BindingLaraRequestBody {
    public String token;
    public String user_id;
    public String type;

    public BindingLaraRequestBody(String token, String user_id, String type) {
        this.token = token;
        this.user_id = user_id;
        this.type = type;
    }
}
