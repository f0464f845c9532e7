/*
 * Outgoing message with the fixed cmd pendant9f that names a room, a user and a pid; all four
 * values are final and written by Gson under the annotated keys.
 */
package com.cydanor.tcp.sendcmd;

import com.google.gson.annotations.SerializedName;

public class PendanShowSocket {

    @SerializedName("cmd")
    private final String cmd;
    @SerializedName("room_id")
    private final String room_id;
    @SerializedName("user_id")
    private final String user_id;
    @SerializedName("pid")
    private final String pid;

    public PendanShowSocket(String room_id, String user_id, String pid) {

        this.cmd = "pendant9f";
        this.room_id = room_id;
        this.user_id = user_id;
        this.pid = pid;
    }
}
