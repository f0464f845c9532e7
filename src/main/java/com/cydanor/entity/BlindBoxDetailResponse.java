package com.cydanor.entity;

import java.util.List;

public class BlindBoxDetailResponse {
    private String id;
    private String price;
    private String status;
    private String account;
    private String name;
    private List<BlindBoxDetail> prize;
    private String remark;

    public String getId() {
        return id;
    }

    public String getPrice() {
        return price;
    }

    public String getStatus() {
        return status;
    }

    public String getAccount() {
        return account;
    }

    public String getName() {
        return name;
    }

    public List<BlindBoxDetail> getPrize() {
        return prize;
    }

    public String getRemark() {
        return remark;
    }
}
