/*
 * Outgoing message with the fixed cmd stop_live that identifies the room by room_id alone; it
 * pairs with PushSocket's start_live.
 */
package com.cydanor.tcp.sendcmd;

import com.google.gson.annotations.SerializedName;

public class StopPushSocket {
    @SerializedName("cmd")
    private final String cmd;
    @SerializedName("room_id")
    private final String room_id;
    public StopPushSocket(String room_id) {
        cmd = "stop_live";
        this.room_id = room_id;
    }
}
