/*
 * Outgoing message with the fixed cmd music_sound that names a user, a room and a mid; Gson maps
 * each field to its snake_case JSON key.
 */
package com.cydanor.tcp.sendcmd;

import com.google.gson.annotations.SerializedName;

public class MusicSoundSocket {
    @SerializedName("cmd")
    private final String cmd;
    @SerializedName("user_id")
    private final String user_id;
    @SerializedName("room_id")
    private final String room_id;
    @SerializedName("mid")
    private final String mid;

    public MusicSoundSocket(String user_id, String room_id, String mid) {
        cmd = "music_sound";
        this.user_id = user_id;
        this.room_id = room_id;
        this.mid = mid;
    }
}
