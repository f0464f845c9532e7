package com.cydanor.entity;

import java.util.List;

public class BlindBoxDetailResponse {
    private String remark;
    private String price;
    private String name;
    private String id;
    private String status;
    private List<BlindBoxDetail> prize;
    private String account;

    public String getRemark() {
        return remark;
    }

    public String getPrice() {
        return price;
    }

    public String getName() {
        return name;
    }

    public String getId() {
        return id;
    }

    public String getStatus() {
        return status;
    }

    public List<BlindBoxDetail> getPrize() {
        return prize;
    }

    public String getAccount() {
        return account;
    }
}
