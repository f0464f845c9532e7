/*
 * Holds the fields of one request body as plain strings, written through setters and read back
 * unchanged through getters, with no parsing or checks of its own. Every field starts as null and
 * stays null until its setter runs, so a caller must set each value the receiving side needs.
 * Fields that look numeric, such as price, num and the money fields, keep whatever text they were
 * given.
 */
package com.cydanor.entity;

public class AddGoodRecordBody {
    private String token;
    private String title;
    /**
     * good_ids is one string, not a list; the class neither splits nor checks it, so any joining
     * of several ids must happen before the setter is called.
     */
    private String good_ids;
    private String price;
    private String type;
    private String end_time;
    private String time_slot;
    private String merchant_id;
    private String num;
    private String status;
    private String remark;
    private String id;
    /**
     * money, guest_money and total_money are stored independently; nothing here computes
     * total_money from the other two or keeps them consistent, so a caller changing one must
     * update the others itself.
     */
    private String money;
    private String guest_money;
    private String total_money;
    public String getEnd_time() {
        return end_time;
    }

    public String getGood_ids() {
        return good_ids;
    }

    public String getGuest_money() {
        return guest_money;
    }

    public String getId() {
        return id;
    }

    public String getMerchant_id() {
        return merchant_id;
    }

    public String getMoney() {
        return money;
    }

    public String getNum() {
        return num;
    }

    public String getPrice() {
        return price;
    }

    public String getRemark() {
        return remark;
    }

    public String getStatus() {
        return status;
    }

    public String getTime_slot() {
        return time_slot;
    }

    public String getTitle() {
        return title;
    }

    public String getToken() {
        return token;
    }

    public String getTotal_money() {
        return total_money;
    }

    public String getType() {
        return type;
    }

    public void setEnd_time(String end_time) {
        this.end_time = end_time;
    }

    public void setGood_ids(String good_ids) {
        this.good_ids = good_ids;
    }

    public void setGuest_money(String guest_money) {
        this.guest_money = guest_money;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setMerchant_id(String merchant_id) {
        this.merchant_id = merchant_id;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public void setNum(String num) {
        this.num = num;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setTime_slot(String time_slot) {
        this.time_slot = time_slot;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setTotal_money(String total_money) {
        this.total_money = total_money;
    }

    public void setType(String type) {
        this.type = type;
    }

    @Override
    public String toString() {
        // Prints all fifteen fields, token included, in declaration order; a field never set shows
        // as the text null rather than being left out.
        return "AddGoodRecordBody{" +
                "token='" + token + '\'' +
                ", title='" + title + '\'' +
                ", good_ids='" + good_ids + '\'' +
                ", price='" + price + '\'' +
                ", type='" + type + '\'' +
                ", end_time='" + end_time + '\'' +
                ", time_slot='" + time_slot + '\'' +
                ", merchant_id='" + merchant_id + '\'' +
                ", num='" + num + '\'' +
                ", status='" + status + '\'' +
                ", remark='" + remark + '\'' +
                ", id='" + id + '\'' +
                ", money='" + money + '\'' +
                ", guest_money='" + guest_money + '\'' +
                ", total_money='" + total_money + '\'' +
                '}';
    }
}
