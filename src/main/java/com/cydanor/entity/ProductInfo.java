/*
 * A cart line: a product's id, name, image, description, attribute id, unit price and count, plus
 * a selection flag. The constructor sets every field except choosed, which starts false. Only
 * choosed and count have setters, though all fields are public.
 */
package com.cydanor.entity;

public class ProductInfo {
    public boolean choosed;
    /**
     * A double, so sums can show binary rounding. For example, 0.1 + 0.2 gives
     * 0.30000000000000004, so round before display.
     */
    public double price;
    public int count;
    public String name;
    public String imageUrl;
    public String desc;
    public String id;
    /**
     * Set by the constructor but has no getter, so read it through the public field.
     */
    public String attrId;

    public ProductInfo(String id, String name, String imageUrl, String desc, double price, int count, String attrId) {
        this.id = id;
        this.name = name;
        this.imageUrl = imageUrl;
        this.desc = desc;
        this.price = price;
        this.count = count;
        this.attrId = attrId;
    }

    public boolean isChoosed() {
        return choosed;
    }

    public void setChoosed(boolean choosed) {
        this.choosed = choosed;
    }

    public double getPrice() {
        return price;
    }

    public int getCount() {
        return count;
    }

    /**
     * No range check: zero or negative counts are stored as given.
     */
    public void setCount(int count) {
        this.count = count;
    }

    public String getName() {
        return name;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getDesc() {
        return desc;
    }

    public String getId() {
        return id;
    }
}
