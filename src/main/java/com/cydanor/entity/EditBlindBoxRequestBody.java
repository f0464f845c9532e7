/*
 * Collects seven string fields for an edit request: token, id, name, price, account, remark and
 * status. Each has a setter and none has a getter; price and status are strings too, so any number
 * formatting is up to the caller.
 */
package com.cydanor.entity;

public class EditBlindBoxRequestBody {
    public String token;
    public String id;
    public String name;
    public String price;
    public String account;
    public String remark;
    public String status;

    public void setToken(String token) {
        this.token = token;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
