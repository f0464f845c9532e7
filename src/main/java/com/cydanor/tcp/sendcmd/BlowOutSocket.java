/*
 * Immutable command that only names a room, with cmd fixed to "blow_out" and no user id included.
 */
package com.cydanor.tcp.sendcmd;

import com.google.gson.annotations.SerializedName;

public class BlowOutSocket {

    /**
     * cmd : blow_out
     */
    @SerializedName("cmd")
    private final String cmd;
    @SerializedName("room_id")
    private final String room_id;

    public BlowOutSocket(String room_id) {
        this.cmd = "blow_out";
        this.room_id = room_id;
    }
}
