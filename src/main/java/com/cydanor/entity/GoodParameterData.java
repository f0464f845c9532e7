/*
 * Holds five int settings from the server (plat, business, shopowner, share and tax_rate), with
 * getters, setters and a toString.
 */
package com.cydanor.entity;

public class GoodParameterData {

/**
 * {
 * "code": 1,
 * "msg": "查询成功",
 * "extras": "",
 * "data": {
 * "plat": 5,       // 平台
 * "business": 9,   // 商家·12345
 * "shopowner": 1,   // 主播·12345
 * "share":2,        //星票和星币兑换比例    2星币:1星票
 * "tax_rate":0       //税率
 * }
 * }
 */

    private int plat;
    /**
     * business and shopowner sit beside plat as plain ints, with no range checks here.
     */
    private int business;
    private int shopowner;
    /**
     * share and tax_rate are ints, so a fractional ratio or tax rate cannot be held. Each stays 0
     * until its setter runs.
     */
    private int share;
    private int tax_rate;

    public int getBusiness() {
        return business;
    }

    public int getPlat() {
        return plat;
    }

    public int getShare() {
        return share;
    }

    public int getShopowner() {
        return shopowner;
    }

    public int getTax_rate() {
        return tax_rate;
    }

    public void setBusiness(int business) {
        this.business = business;
    }

    public void setPlat(int plat) {
        this.plat = plat;
    }

    public void setShare(int share) {
        this.share = share;
    }

    public void setShopowner(int shopowner) {
        this.shopowner = shopowner;
    }

    public void setTax_rate(int tax_rate) {
        this.tax_rate = tax_rate;
    }

    /**
     * Prints the five ints without quotes, in declaration order.
     */
    @Override
    public String toString() {
        return "GoodParameterData{" +
                "plat=" + plat +
                ", business=" + business +
                ", shopowner=" + shopowner +
                ", share=" + share +
                ", tax_rate=" + tax_rate +
                '}';
    }
}
