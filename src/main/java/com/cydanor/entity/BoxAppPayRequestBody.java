/*
 * Request body made of a token and an order_id, both set through the only constructor and both
 * kept as strings; setters can replace either value afterwards, and toString prints both quoted.
 */
package com.cydanor.entity;

public class BoxAppPayRequestBody {

    private String token;
    private String order_id;

    public BoxAppPayRequestBody(String token, String order_id) {
        this.token = token;
        this.order_id = order_id;
    }

    public String getOrder_id() {
        return order_id;
    }

    public String getToken() {
        return token;
    }

    public void setOrder_id(String order_id) {
        this.order_id = order_id;
    }

    public void setToken(String token) {
        this.token = token;
    }

    @Override
    public String toString() {
        return "BoxAppPayRequestBody{" +
                "token='" + token + '\'' +
                ", order_id='" + order_id + '\'' +
                '}';
    }
}
