/*
 * Carries the text fields for one goods entry as strings, set and read through plain accessors
 * with no conversion or validation. Unlike the request bodies beside it, it has no token field.
 */
package com.cydanor.entity;

public class AddGoodsInfoBean {

    private String img;
    private String title;
    private String price;
    private String description;
    private String num;
    /**
     * seckill is kept as free text; nothing here restricts it to a flag value or ties it to
     * start_time and end_time.
     */
    private String seckill;
    /**
     * start_time and end_time are unparsed strings, so their order is not checked here; an end
     * before the start is stored as given.
     */
    private String start_time;
    private String end_time;
    private String type;
    /**
     * total_money and service_money are independent of price and num; this class computes neither
     * of them.
     */
    private String total_money;
    private String remark;
    private String service_money;

    public String getDescription() {
        return description;
    }

    public String getEnd_time() {
        return end_time;
    }

    public String getImg() {
        return img;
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

    public String getSeckill() {
        return seckill;
    }

    public String getService_money() {
        return service_money;
    }

    public String getStart_time() {
        return start_time;
    }

    public String getTitle() {
        return title;
    }

    public String getTotal_money() {
        return total_money;
    }

    public String getType() {
        return type;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setEnd_time(String end_time) {
        this.end_time = end_time;
    }

    public void setImg(String img) {
        this.img = img;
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

    public void setSeckill(String seckill) {
        this.seckill = seckill;
    }

    public void setService_money(String service_money) {
        this.service_money = service_money;
    }

    public void setStart_time(String start_time) {
        this.start_time = start_time;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTotal_money(String total_money) {
        this.total_money = total_money;
    }

    public void setType(String type) {
        this.type = type;
    }
    @Override
    public String toString() {
        // Lists all twelve fields in declaration order, showing unset ones as the text null.
        return "AddGoodsInfoBean{" +
                "img='" + img + '\'' +
                ", title='" + title + '\'' +
                ", price='" + price + '\'' +
                ", description='" + description + '\'' +
                ", num='" + num + '\'' +
                ", seckill='" + seckill + '\'' +
                ", start_time='" + start_time + '\'' +
                ", end_time='" + end_time + '\'' +
                ", type='" + type + '\'' +
                ", total_money='" + total_money + '\'' +
                ", remark='" + remark + '\'' +
                ", service_money='" + service_money + '\'' +
                '}';
    }
}
