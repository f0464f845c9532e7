/*
 * Maps a cross-room frame's JSON keys onto read-only fields through @SerializedName; nothing here
 * sets them.
 */
package com.cydanor.tcp.receivecmd;

import com.google.gson.annotations.SerializedName;

/**
 * Frame passed on from another room ("multiroom_public_message"); type 2 carries a song duration.
 */
public class MultiRoomMessageEntity {

    @SerializedName("cmd")
    private String cmd;
    /**
     * msg_type is a String while type is an int; they come from separate keys.
     */
    @SerializedName("msg_type")
    private String msg_type;
    @SerializedName("user_id")
    private String user_id;
    @SerializedName("room_id")
    private String room_id;
    @SerializedName("aroom_id")
    private String aroom_id;
    /**
     * A primitive int, so a frame without type reads 0 rather than null.
     */
    @SerializedName("type")
    private int type;
    /**
     * A long, not a string; it stays 0 when the frame omits song_duration.
     */
    @SerializedName("song_duration")
    private long song_duration;

    public String getCmd() {
        return cmd;
    }

    public String getMsg_type() {
        return msg_type;
    }

    public String getUser_id() {
        return user_id;
    }

    public String getRoom_id() {
        return room_id;
    }

    public String getAroom_id() {
        return aroom_id;
    }

    public int getType() {
        return type;
    }

    public long getSong_duration() {
        return song_duration;
    }
}
