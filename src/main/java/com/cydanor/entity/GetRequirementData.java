/*
 * Holds one requirement record: an id, user id and token plus preference fields for specialty,
 * sex, two heights, a money range, remarks and money. Each field is a string with a getter and
 * setter, and toString prints every field, token included, for logging.
 */
package com.cydanor.entity;

/**
 * 请求需求实体类
 */

public class GetRequirementData {


    /**
     * id : 11111111
     * user_id : 123456
     * specialty : 1,2,3,4
     * sex : 1
     * male_height : 100
     * female_height : 100
     * low_money : 5
     * high_money : 100
     * remark : aa,bb,cc,dd....
     * money : 50
     */

    private String id;
    /**
     * token does not appear in the sample above. It travels in the same object as the requirement
     * fields.
     */
    private String token;
    private String user_id;
    /**
     * specialty packs several values into one comma-joined string, as in the sample. Splitting it
     * is left to the caller.
     */
    private String specialty;
    private String sex;
    /**
     * male_height and female_height are kept as text, such as "100" in the sample.
     */
    private String male_height;
    private String female_height;
    /**
     * low_money and high_money are strings here, while BusinessInfoData keeps the same names as
     * floats. Parse them before comparing, because as text "5" sorts after "100".
     */
    private String low_money;
    private String high_money;
    /**
     * remark likewise packs several comma-separated entries into one string.
     */
    private String remark;
    private String money;

    public String getFemale_height() {
        return female_height;
    }

    public String getHigh_money() {
        return high_money;
    }

    public String getId() {
        return id;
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

    public String getUser_id() {
        return user_id;
    }

    public void setFemale_height(String female_height) {
        this.female_height = female_height;
    }

    public void setHigh_money(String high_money) {
        this.high_money = high_money;
    }

    public void setId(String id) {
        this.id = id;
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

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    /**
     * Prints all eleven fields in declaration order, each one quoted.
     */
    @Override
    public String toString() {
        return "GetRequirementData{" +
                "id='" + id + '\'' +
                ", token='" + token + '\'' +
                ", user_id='" + user_id + '\'' +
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
