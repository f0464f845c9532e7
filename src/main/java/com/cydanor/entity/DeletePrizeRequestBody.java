/*
 * A request body built with a token and an id through its constructor.
 */
package com.cydanor.entity;

public class DeletePrizeRequestBody {

    private String token;
    private String id;

    public DeletePrizeRequestBody(String token, String id) {
        this.token = token;
        this.id = id;
    }

    /**
     * Returns the id field under the name getOrder_id. setOrder_id writes that same field, and
     * toString labels it id.
     */
    public String getOrder_id() {
        return id;
    }

    public String getToken() {
        return token;
    }

    public void setOrder_id(String id) {
        this.id = id;
    }

    public void setToken(String token) {
        this.token = token;
    }

    @Override
    public String toString() {
        return "DeletePrizeRequestBody{" +
                "token='" + token + '\'' +
                ", id='" + id + '\'' +
                '}';
    }
}
