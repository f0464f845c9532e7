/*
 * Carries a result code plus the cart id and the group and child positions of one cart entry.
 */
package com.cydanor.entity;

public class DeleteCartMessage {
    private int code;
    private String cart_id;
    /**
     * childPosition and groubPosition are plain ints that default to 0, so an unset position
     * cannot be told apart from the first entry.
     */
    private int childPosition;
    private int groubPosition;

    public String getCart_id() {
        return cart_id;
    }

    public int getChildPosition() {
        return childPosition;
    }

    public int getCode() {
        return code;
    }

    public int getGroubPosition() {
        return groubPosition;
    }

    public void setCart_id(String cart_id) {
        this.cart_id = cart_id;
    }

    public void setChildPosition(int childPosition) {
        this.childPosition = childPosition;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setGroubPosition(int groubPosition) {
        this.groubPosition = groubPosition;
    }
}
