// Stand-in for android-sku (com.wuhenzhizao.sku): bean.Sku, one sellable variant: its attributes, stock and price.
// Callers know its accessors by short names: setters c(id), b(goods id), a(stock), a(attributes), a(price), d(number);
// getters c() id, b() goods id, e() stock, a() attributes, d() number.
package com.wuhenzhizao.sku.bean;

import java.util.ArrayList;
import java.util.List;

public class Sku {
    private String id;
    private String goodsId;
    private int stockQuantity;
    private List<SkuAttribute> attributes = new ArrayList<>();
    private String price;
    private String number;

    public void c(String id) {
        this.id = id;
    }

    public String c() {
        return id;
    }

    public void b(String goodsId) {
        this.goodsId = goodsId;
    }

    public String b() {
        return goodsId;
    }

    public void a(int stockQuantity) {
        this.stockQuantity = stockQuantity;
    }

    public int e() {
        return stockQuantity;
    }

    public void a(List<SkuAttribute> attributes) {
        this.attributes = attributes;
    }

    public List<SkuAttribute> a() {
        return attributes;
    }

    public void a(String price) {
        this.price = price;
    }

    public void d(String number) {
        this.number = number;
    }

    public String d() {
        return number;
    }
}
