/*
 * Request body of memberId, token and phone, set in that order by the constructor with no checks.
 */
package com.cydanor.entity;

public class BusinessListBody {
    public String memberId;
    public String token;
    public String phone;

    public BusinessListBody(String memberId, String token, String phone) {
        this.memberId = memberId;
        this.token = token;
        this.phone = phone;
    }
}
