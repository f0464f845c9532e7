/*
 * Immutable command that only names a room, with cmd fixed to "candle_all" and no user id.
 */
package com.cydanor.tcp.sendcmd;

import com.google.gson.annotations.SerializedName;

public class CandleAllSocket {

    /**
     * cmd : candle_all
     */
    @SerializedName("cmd")
    private final String cmd;
    @SerializedName("room_id")
    private final String room_id;

    public CandleAllSocket(String room_id) {
        this.cmd = "candle_all";
        this.room_id = room_id;
    }
}
