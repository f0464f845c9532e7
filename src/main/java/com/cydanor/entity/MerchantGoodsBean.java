/*
 * Describes one goods entry at top level, with no data wrapper. It holds a title, category and
 * parent-category titles, a creation time, files, num, an amount range, a shop name, a user id and
 * a numeric status. Every value except status is a string, set and read through plain accessors.
 */
package com.cydanor.entity;

import java.io.Serializable;
import java.util.List;

/**
 * Bean of the merchant/agent screens' responses: the fields that the callers read, named as the JSON names them.
 */
public class MerchantGoodsBean implements Serializable {
    private String category_title;
    private String create_time;
    /**
     * files is a single string, not a list; any splitting into separate items happens outside this
     * class.
     */
    private String files;
    private String id;
    /**
     * max_amount and min_amount form a range but are strings, and nothing here checks that min is
     * not above max.
     */
    private String max_amount;
    private String min_amount;
    /**
     * num is kept as a string, so any numeric use needs a parse first.
     */
    private String num;
    private String pcategory_title;
    private String shop_name;
    /**
     * Primitive int, so a missing status reads as zero and cannot be told apart from a real status
     * of zero.
     */
    private int status;
    private String title;
    private String user_id;

    public String getCategory_title() {
        return category_title;
    }

    public void setCategory_title(String category_title) {
        this.category_title = category_title;
    }

    public String getCreate_time() {
        return create_time;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public String getFiles() {
        return files;
    }

    public void setFiles(String files) {
        this.files = files;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getMax_amount() {
        return max_amount;
    }

    public void setMax_amount(String max_amount) {
        this.max_amount = max_amount;
    }

    public String getMin_amount() {
        return min_amount;
    }

    public void setMin_amount(String min_amount) {
        this.min_amount = min_amount;
    }

    public String getNum() {
        return num;
    }

    public void setNum(String num) {
        this.num = num;
    }

    public String getPcategory_title() {
        return pcategory_title;
    }

    public void setPcategory_title(String pcategory_title) {
        this.pcategory_title = pcategory_title;
    }

    public String getShop_name() {
        return shop_name;
    }

    public void setShop_name(String shop_name) {
        this.shop_name = shop_name;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }
}
