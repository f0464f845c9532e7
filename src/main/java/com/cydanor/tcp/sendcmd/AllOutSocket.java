/*
 * Immutable command carrying cmd all_out and the target room_id, and no user id.
 */
package com.cydanor.tcp.sendcmd;

import com.google.gson.annotations.SerializedName;

public class AllOutSocket {

    /**
     * cmd : all_out
     */
    @SerializedName("cmd")
    private final String cmd;
    @SerializedName("room_id")
    private final String room_id;

    public AllOutSocket(String room_id) {
        this.cmd = "all_out";
        this.room_id = room_id;
    }
}
