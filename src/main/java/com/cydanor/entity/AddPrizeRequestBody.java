/*
 * Request body for a prize entry whose eight fields are all strings, filled by setters with no
 * checks; box_id and rate are kept as unparsed text, so any numeric range for rate is not enforced
 * here.
 */
package com.cydanor.entity;

public class AddPrizeRequestBody {

    private String token;
    /**
     * id is settable and readable like the rest but is left out of toString, so log output of this
     * object does not show it.
     */
    private String id;
    private String gift_name;
    private String img;
    private String num;
    private String rate;
    private String status;
    private String box_id;

    public String getBox_id() {
        return box_id;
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

    public String getRate() {
        return rate;
    }

    public String getStatus() {
        return status;
    }

    public String getToken() {
        return token;
    }

    public void setBox_id(String box_id) {
        this.box_id = box_id;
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

    public void setRate(String rate) {
        this.rate = rate;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setToken(String token) {
        this.token = token;
    }

    @Override
    public String toString() {
        // Prints seven of the eight fields in an order different from declaration: token,
        // gift_name, status, box_id, img, num, rate.
        return "AddPrizeRequestBody{" +
                "token='" + token + '\'' +
                ", gift_name='" + gift_name + '\'' +
                ", status='" + status + '\'' +
                ", box_id='" + box_id + '\'' +
                ", img='" + img + '\'' +
                ", num='" + num + '\'' +
                ", rate='" + rate + '\'' +
                '}';
    }
}
