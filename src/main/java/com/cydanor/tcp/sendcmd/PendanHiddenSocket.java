/*
 * Outgoing message that carries only the fixed cmd pendant9r and a room_id, with no user or item
 * id.
 */
package com.cydanor.tcp.sendcmd;

import com.google.gson.annotations.SerializedName;

public class PendanHiddenSocket {
    @SerializedName("cmd")
    private final String cmd;
    @SerializedName("room_id")
    private final String room_id;
    public PendanHiddenSocket(String room_id) {
        cmd = "pendant9r";
        this.room_id = room_id;
    }
}
