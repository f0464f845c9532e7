package com.cydanor.entity;

public class WePresonInfo {
    private String openid;
    private String headimgurl;
    private String nickname;
    private String unionid;

    public String getOpenid() {
        return openid;
    }

    public String getHeadimgurl() {
        return headimgurl;
    }

    public String getNickname() {
        return nickname;
    }

    public String getUnionid() {
        return unionid;
    }
}
