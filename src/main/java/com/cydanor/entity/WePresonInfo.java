/*
 * Read-only profile with unionid, nickname, openid and headimgurl, each with a getter only. Any
 * field missing from the source stays null.
 */
package com.cydanor.entity;

public class WePresonInfo {
    private String unionid;
    private String nickname;
    private String openid;
    private String headimgurl;

    public String getUnionid() {
        return unionid;
    }

    public String getNickname() {
        return nickname;
    }

    public String getOpenid() {
        return openid;
    }

    public String getHeadimgurl() {
        return headimgurl;
    }
}
