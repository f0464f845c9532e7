package com.cydanor.utils.tv;

/**
 * The TV account a room is watched with (set when a TV is bound by scanning).
 */
public class TvUserSession {
    private static final TvUserSession INSTANCE = new TvUserSession();
    private String tvUserId = "";

    public static TvUserSession getInstance() {
        return INSTANCE;
    }

    public String getTvUserId() {
        return tvUserId;
    }

    public void setTvUserId(String tvUserId) {
        this.tvUserId = tvUserId == null ? "" : tvUserId;
    }
}
