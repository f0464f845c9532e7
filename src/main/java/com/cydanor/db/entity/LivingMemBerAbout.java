/*
 * Holds one live-room member's user id, name and avatar as public fields with getters and setters;
 * the three-argument constructor fills all of them, and the empty one leaves them null.
 */
package com.cydanor.db.entity;

/**
 * A member of the live room being watched (table LIVING_MEM_BER_ABOUT), keyed by user id.
 */
public class LivingMemBerAbout {
    public String user_id;
    public String user_name;
    public String avatar;

    public LivingMemBerAbout() {
    }

    /**
     * Arguments are stored unchanged; none is checked for null.
     */
    public LivingMemBerAbout(String user_id, String user_name, String avatar) {
        this.user_id = user_id;
        this.user_name = user_name;
        this.avatar = avatar;
    }

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public String getUser_name() {
        return user_name;
    }

    public void setUser_name(String user_name) {
        this.user_name = user_name;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }
}
