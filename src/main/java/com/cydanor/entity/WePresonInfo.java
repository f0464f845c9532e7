package com.cydanor.entity;

public class WePresonInfo {
    private String headimgurl;
    private String unionid;
    private String openid;
    private String nickname;

    public String getHeadimgurl() {
        return headimgurl;
    }

    public String getUnionid() {
        return unionid;
    }

    public String getOpenid() {
        return openid;
    }

    public String getNickname() {
        return nickname;
    }
}
