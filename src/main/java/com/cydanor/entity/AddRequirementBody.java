/*
 * Bundles nine string values, a token among them, into one request body, each written by its
 * setter and returned unchanged by its getter. No field is parsed, defaulted or checked, so a
 * value never set is null when read or printed.
 */
package com.cydanor.entity;

public class AddRequirementBody {

    private String token;
    private String specialty;
    private String sex;
    /**
     * male_height and female_height are separate fields, and sex is not consulted when either is
     * set or read.
     */
    private String male_height;
    private String female_height;
    /**
     * low_money and high_money are strings, so the class checks neither that they are numeric nor
     * that low_money is at most high_money.
     */
    private String low_money;
    private String high_money;
    private String remark;
    /**
     * money is stored separately from the low and high pair and is not derived from them.
     */
    private String money;

    public String getFemale_height() {
        return female_height;
    }

    public String getHigh_money() {
        return high_money;
    }

    public String getLow_money() {
        return low_money;
    }

    public String getMale_height() {
        return male_height;
    }

    public String getMoney() {
        return money;
    }

    public String getRemark() {
        return remark;
    }

    public String getSex() {
        return sex;
    }

    public String getSpecialty() {
        return specialty;
    }

    public String getToken() {
        return token;
    }

    public void setFemale_height(String female_height) {
        this.female_height = female_height;
    }

    public void setHigh_money(String high_money) {
        this.high_money = high_money;
    }

    public void setLow_money(String low_money) {
        this.low_money = low_money;
    }

    public void setMale_height(String male_height) {
        this.male_height = male_height;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public void setSpecialty(String specialty) {
        this.specialty = specialty;
    }

    public void setToken(String token) {
        this.token = token;
    }

    @Override
    public String toString() {
        // Lists all nine fields in declaration order, with unset ones shown as null.
        return "AddRequirementBody{" +
                "token='" + token + '\'' +
                ", specialty='" + specialty + '\'' +
                ", sex='" + sex + '\'' +
                ", male_height='" + male_height + '\'' +
                ", female_height='" + female_height + '\'' +
                ", low_money='" + low_money + '\'' +
                ", high_money='" + high_money + '\'' +
                ", remark='" + remark + '\'' +
                ", money='" + money + '\'' +
                '}';
    }
}
