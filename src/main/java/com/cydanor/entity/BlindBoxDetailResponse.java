/*
 * Describes one box with status, name, price, account, remark and id, plus a prize list of
 * BindBoxDetail entries. Every scalar, price included, is a String, and the prize list stays null
 * unless the reply fills it.
 */
package com.cydanor.entity;

import java.util.List;

public class BlindBoxDetailResponse {
    private String status;
    private String name;
    private String price;
    private String account;
    private String remark;
    private List<BlindBoxDetail> prize;
    private String id;

    public String getStatus() {
        return status;
    }

    public String getName() {
        return name;
    }

    public String getPrice() {
        return price;
    }

    public String getAccount() {
        return account;
    }

    public String getRemark() {
        return remark;
    }

    public List<BlindBoxDetail> getPrize() {
        return prize;
    }

    public String getId() {
        return id;
    }
}
