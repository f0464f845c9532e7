/*
 * Holds one flat record with date, id, price, stock, title and total_stock, each with a getter and
 * setter, and the class is Serializable.
 */
package com.cydanor.entity;

import java.io.Serializable;
import java.util.List;

/**
 * Bean of the merchant/agent screens' responses: the fields that the callers read, named as the JSON names them.
 */
public class EditPartyBean implements Serializable {
    private String date;
    private String id;
    private String price;
    /**
     * Stored as text like total_stock and price, so a caller comparing them must parse both: as
     * strings "10" sorts before "3", the reverse of their numeric order.
     */
    private String stock;
    private String title;
    private String total_stock;

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getStock() {
        return stock;
    }

    public void setStock(String stock) {
        this.stock = stock;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getTotal_stock() {
        return total_stock;
    }

    public void setTotal_stock(String total_stock) {
        this.total_stock = total_stock;
    }
}
