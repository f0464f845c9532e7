/*
 * One gift choice: id, title, price, type, two image strings, a pic value and a selected flag.
 * Both constructors end up storing pic as a string: the int form turns its number into text and
 * calls the string form.
 */
package com.cydanor.entity;

public class RewardBean {
    public String type;
    /**
     * The price is text, so parse it before adding or comparing. As text, "9" sorts after "10".
     */
    public String price;
    public String title;
    public String giftId;
    public String img2;
    public String img1;
    public String pic;
    public boolean selected;

    /**
     * Parameter order differs from field order: giftId comes first, and type and pic come after
     * selected.
     */
    public RewardBean(String giftId, String title, String price, String img1, String img2, boolean selected, String type, String pic) {
        this.price = price;
        this.title = title;
        this.giftId = giftId;
        this.img1 = img1;
        this.img2 = img2;
        this.selected = selected;
        this.type = type;
        this.pic = pic;
    }

    public String getType() {
        return type;
    }

    public String getPrice() {
        return price;
    }

    public String getTitle() {
        return title;
    }

    public String getGiftId() {
        return giftId;
    }

    public String getImg2() {
        return img2;
    }

    public String getImg1() {
        return img1;
    }

    public String getPic() {
        return pic;
    }

    public boolean isSelected() {
        return selected;
    }

    /**
     * Only selected changes after construction. Nothing here clears other beans, so a
     * single-choice list must unset the previous one itself.
     */
    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    /**
     * Same as the constructor above for a caller that passes a number as the last value; it is kept
     * as pic's text.
     */
    public RewardBean(String giftId, String title, String price, String img1, String img2, boolean selected, String type, int pic) {
        // For example, pic 12 becomes the text "12".
        this(giftId, title, price, img1, img2, selected, type, String.valueOf(pic));
    }
}
