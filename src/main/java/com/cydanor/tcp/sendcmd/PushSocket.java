/*
 * Outgoing start message with the fixed cmd start_live, carrying play_url and room_id; only these
 * three fields appear in the serialized JSON.
 */
package com.cydanor.tcp.sendcmd;

import com.google.gson.annotations.SerializedName;

public class PushSocket {
    @SerializedName("cmd")
    private final String cmd;
    @SerializedName("play_url")
    private final String play_url;
    @SerializedName("room_id")
    private final String room_id;

    public PushSocket(String type, String play_url, String room_id) {
        cmd = "start_live";
        this.play_url = play_url;
        this.room_id = room_id;
    }
}
