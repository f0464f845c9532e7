/*
 * Holds one order record that Gson fills from the JSON keys amount, order_no and create_time.
 * OrderNoCallback copies its order number and amount into the extras it sends to
 * PlaceOrderActivity.
 */
package com.cydanor.ui.lala.entity;

import com.google.gson.annotations.SerializedName;

public class OrderData {

    /**
     * Every value is kept as the String the JSON gives, the amount included, so nothing here
     * parses or rounds a number.
     */
    @SerializedName("amount")
    private String amount;
    @SerializedName("order_no")
    private String order_no;
    @SerializedName("create_time")
    private String create_time;

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getOrder_no() {
        return order_no;
    }

    public void setOrder_no(String order_no) {
        this.order_no = order_no;
    }

    public String getCreate_time() {
        return create_time;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    @Override
    public String toString() {
        return "OrderData{" +
                "amount=" + amount +
                ", order_no='" + order_no + '\'' +
                ", create_time='" + create_time + '\'' +
                '}';
    }
}
