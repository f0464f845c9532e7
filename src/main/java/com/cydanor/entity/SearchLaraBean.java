/*
 * One search hit with mobile, status, user id, avatar and user name. Only status can change,
 * through setStatus or its public field, so a caller can update a listed entry without rebuilding
 * it.
 */
package com.cydanor.entity;

public class SearchLaraBean {
    private String mobile;
    public String status;
    private String user_id;
    private String avatar;
    private String user_name;

    public String getMobile() {
        return mobile;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getUser_id() {
        return user_id;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getUser_name() {
        return user_name;
    }
}
