/*
 * Result holder for three strings, prize_id, img and gift_name, read and written through plain
 * accessors. Nothing links prize_id to the other two, and any field never set stays null.
 */
package com.cydanor.entity;

public class BoxAppPayResponse {

    private String prize_id;
    private String img;
    private String gift_name;

    public String getGift_name() {
        return gift_name;
    }

    public String getImg() {
        return img;
    }

    public String getPrize_id() {
        return prize_id;
    }

    public void setGift_name(String gift_name) {
        this.gift_name = gift_name;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public void setPrize_id(String prize_id) {
        this.prize_id = prize_id;
    }

    @Override
    public String toString() {
        // Prints the three fields in declaration order, unset ones as null.
        return "BoxAppPayResponse{" +
                "prize_id='" + prize_id + '\'' +
                ", img='" + img + '\'' +
                ", gift_name='" + gift_name + '\'' +
                '}';
    }
}
