/*
 * Holds the thirteen text fields of one order record, each with a getter and setter that pass the
 * value through unchanged. Nothing is parsed: total, status, pay_type and create_time stay
 * strings, so callers must convert them before any sorting, summing or status check.
 */
package com.cydanor.entity;

public class BoxOrderDetail {

    private String id;
    private String name;
    /**
     * status and pay_type are kept as raw text; no set of allowed values is defined or checked
     * here.
     */
    private String status;
    private String create_time;
    private String gift_name;
    private String order_no;
    private String img;
    /**
     * total is a string, so adding or comparing amounts needs a numeric conversion by the caller,
     * and a non-numeric value is stored without error.
     */
    private String total;
    private String pay_type;
    /**
     * username, shop_name, mobile and account are independent fields; setting one does not fill or
     * clear another.
     */
    private String username;
    private String shop_name;
    private String mobile;
    private String account;

    public String getAccount() {
        return account;
    }

    public String getCreate_time() {
        return create_time;
    }

    public String getGift_name() {
        return gift_name;
    }

    public String getId() {
        return id;
    }

    public String getImg() {
        return img;
    }

    public String getMobile() {
        return mobile;
    }

    public String getName() {
        return name;
    }

    public String getOrder_no() {
        return order_no;
    }

    public String getPay_type() {
        return pay_type;
    }

    public String getShop_name() {
        return shop_name;
    }

    public String getStatus() {
        return status;
    }

    public String getTotal() {
        return total;
    }

    public String getUsername() {
        return username;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public void setGift_name(String gift_name) {
        this.gift_name = gift_name;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOrder_no(String order_no) {
        this.order_no = order_no;
    }

    public void setPay_type(String pay_type) {
        this.pay_type = pay_type;
    }

    public void setShop_name(String shop_name) {
        this.shop_name = shop_name;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setTotal(String total) {
        this.total = total;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    @Override
    public String toString() {
        // Lists all thirteen fields in declaration order; unset fields print as null.
        return "BoxOrderDetail{" +
                "id='" + id + '\'' +
                ", name='" + name + '\'' +
                ", status='" + status + '\'' +
                ", create_time='" + create_time + '\'' +
                ", gift_name='" + gift_name + '\'' +
                ", order_no='" + order_no + '\'' +
                ", img='" + img + '\'' +
                ", total='" + total + '\'' +
                ", pay_type='" + pay_type + '\'' +
                ", username='" + username + '\'' +
                ", shop_name='" + shop_name + '\'' +
                ", mobile='" + mobile + '\'' +
                ", account='" + account + '\'' +
                '}';
    }
}
