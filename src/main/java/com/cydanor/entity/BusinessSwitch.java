/*
 * Holds the is_open and type strings and derives one boolean from is_open.
 */
package com.cydanor.entity;

/**
 * 本人是否开启商家 响应实体类
 */

public class BusinessSwitch {


    /**
     * is_open : 0
     * type : -1
     */

    private String is_open;
    private String type;

    public String getIs_open() {
        return is_open;
    }

    public String getType() {
        return type;
    }

    /**
     * True only when is_open is exactly the string "1". Calling equals on the literal means a null
     * is_open gives false instead of throwing.
     */
    public boolean isOpenBoxOpen(){
        return "1".equals(is_open);
    }

    public void setIs_open(String is_open) {
        this.is_open = is_open;
    }

    public void setType(String type) {
        this.type = type;
    }

    @Override
    public String toString() {
        return "BusinessSwitch{" +
                "is_open='" + is_open + '\'' +
                ", type='" + type + '\'' +
                '}';
    }
}
