package com.cydanor.entity;

public class ProductInfo {
    private String id;
    private boolean choosed;
    private String desc;
    private int count;
    private String imageUrl;
    private String name;
    private double price;
    private String attrId;

    public ProductInfo(String id, String name, String imageUrl, String desc, double price, int count, String attrId) {
        this.id = id;
        this.name = name;
        this.imageUrl = imageUrl;
        this.desc = desc;
        this.price = price;
        this.count = count;
        this.attrId = attrId;
    }

    public String getId() {
        return id;
    }

    public boolean isChoosed() {
        return choosed;
    }

    public void setChoosed(boolean choosed) {
        this.choosed = choosed;
    }

    public String getDesc() {
        return desc;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getName() {
        return name;
    }

    public double getPrice() {
        return price;
    }
}
