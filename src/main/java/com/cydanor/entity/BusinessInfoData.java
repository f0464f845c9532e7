/*
 * Holds three amounts from the server: a low and a high bound as floats and a money value as an
 * int, each with a getter and setter.
 */
package com.cydanor.entity;

/**
 * 本人是否有商家 响应实体类
 */

public class BusinessInfoData {


    /**
     * low_money : 5
     * high_money : 100
     * money : 20
     */

    private float low_money;
    private float high_money;
    /**
     * Unlike the two float bounds, money is an int, so it cannot hold a fractional amount.
     */
    private int money;

    public float getHigh_money() {
        return high_money;
    }

    public float getLow_money() {
        return low_money;
    }

    public int getMoney() {
        return money;
    }

    public void setHigh_money(float high_money) {
        this.high_money = high_money;
    }

    public void setLow_money(float low_money) {
        this.low_money = low_money;
    }

    public void setMoney(int money) {
        this.money = money;
    }

    @Override
    public String toString() {
        return "BusinessInfoData{" +
                "low_money=" + low_money +
                ", high_money=" + high_money +
                ", money=" + money +
                '}';
    }
}
