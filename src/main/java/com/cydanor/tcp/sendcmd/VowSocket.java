/*
 * Outgoing message with the fixed cmd vow and a single room_id.
 */
package com.cydanor.tcp.sendcmd;

import com.google.gson.annotations.SerializedName;

public class VowSocket {
    @SerializedName("cmd")
    private final String cmd;
    @SerializedName("room_id")
    private final String room_id;

    public VowSocket(String room_id) {
        cmd = "vow";
        this.room_id = room_id;

    }
}
