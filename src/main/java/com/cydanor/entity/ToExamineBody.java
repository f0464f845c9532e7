/*
 * Request body whose token, id and status are all set together by the constructor. The fields stay
 * public and can be reassigned.
 */
package com.cydanor.entity;

public class ToExamineBody {
    public String token;
    public String id;
    public String status;

    public ToExamineBody(String token, String id, String status) {
        this.token = token;
        this.id = id;
        this.status = status;
    }
}
