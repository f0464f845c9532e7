package com.cydanor.entity;

public class EditBlindBoxRequestBody {
    public String remark;
    public String price;
    public String name;
    public String id;
    public String status;
    public String token;
    public String account;

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setAccount(String account) {
        this.account = account;
    }
}
