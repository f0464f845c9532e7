/*
 * Holds ten string fields for one entry, including box_id and user_id references, written and read
 * through plain accessors with no parsing or checks.
 */
package com.cydanor.entity;

public class BlindBoxDetail {

    private String id;
    private String gift_name;
    private String box_id;
    /**
     * num, count and num1 are three separate string fields; none is derived from another here, so
     * a caller updating one must keep the others in step itself.
     */
    private String num;
    /**
     * status is free text, with no fixed set of values enforced here.
     */
    private String status;
    private String user_id;
    private String img;
    /**
     * rate is unparsed text, so this class checks neither its range nor any sum across entries.
     */
    private String rate;
    private String count;
    private String num1;

    public String getBox_id() {
        return box_id;
    }

    public String getCount() {
        return count;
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

    public String getNum() {
        return num;
    }

    public String getNum1() {
        return num1;
    }

    public String getRate() {
        return rate;
    }

    public String getStatus() {
        return status;
    }

    public String getUser_id() {
        return user_id;
    }

    public void setBox_id(String box_id) {
        this.box_id = box_id;
    }

    public void setCount(String count) {
        this.count = count;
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

    public void setNum(String num) {
        this.num = num;
    }

    public void setNum1(String num1) {
        this.num1 = num1;
    }

    public void setRate(String rate) {
        this.rate = rate;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    @Override
    public String toString() {
        // Prints all ten fields in declaration order; any field never set shows as null.
        return "BlindBoxDetail{" +
                "id='" + id + '\'' +
                ", gift_name='" + gift_name + '\'' +
                ", box_id='" + box_id + '\'' +
                ", num='" + num + '\'' +
                ", status='" + status + '\'' +
                ", user_id='" + user_id + '\'' +
                ", img='" + img + '\'' +
                ", rate='" + rate + '\'' +
                ", count='" + count + '\'' +
                ", num1='" + num1 + '\'' +
                '}';
    }
}
