/*
 * Read-only record of a user's name, id, prize and int status; nothing in the class assigns the
 * fields, so they keep null or 0 unless filled reflectively.
 */
package com.cydanor.entity;

public class InfoUserBean {
    private String userName;
    private String userId;
    private String prize;
    private int status;

    public String getUserName() {
        return userName;
    }

    public String getUserId() {
        return userId;
    }

    public String getPrize() {
        return prize;
    }

    public int getStatus() {
        return status;
    }
}
