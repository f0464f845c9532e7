/*
 * A request body that carries a token, a room number and notice text, each as a string with a
 * getter and setter.
 */
package com.cydanor.entity;

public class EditNoticeRequestBody {

    /**
     * lara_notice : hellowwwwwwwww
     * room_no : 123456
     */

    private String token;
    /**
     * lara_notice and room_no keep the underscored names shown in the sample above. token does not
     * appear in that sample.
     */
    private String lara_notice;
    private String room_no;

    public String getLara_notice() {
        return lara_notice;
    }

    public String getRoom_no() {
        return room_no;
    }

    public String getToken() {
        return token;
    }

    public void setLara_notice(String lara_notice) {
        this.lara_notice = lara_notice;
    }

    public void setRoom_no(String room_no) {
        this.room_no = room_no;
    }

    public void setToken(String token) {
        this.token = token;
    }

    @Override
    public String toString() {
        return "EditNoticeRequestBody{" +
                "token='" + token + '\'' +
                ", lara_notice='" + lara_notice + '\'' +
                ", room_no='" + room_no + '\'' +
                '}';
    }
}
