/*
 * Read-only user_id, username and avatar of one user; since there are no setters, only a
 * reflective reader can fill them.
 */
package com.cydanor.entity;

public class BlockUserBean {
    private String user_id;
    private String username;
    private String avatar;

    public String getUser_id() {
        return user_id;
    }

    public String getUsername() {
        return username;
    }

    public String getAvatar() {
        return avatar;
    }
}
