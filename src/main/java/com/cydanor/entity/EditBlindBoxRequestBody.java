package com.cydanor.entity;

public class EditBlindBoxRequestBody {
    private String id;
    private String status;
    private String token;
    private String name;
    private String account;
    private String price;
    private String remark;

    public void setId(String id) {
        this.id = id;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }
}
