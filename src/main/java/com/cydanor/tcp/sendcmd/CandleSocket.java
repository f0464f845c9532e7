/*
 * Immutable command with cmd "candle", naming a room and a single candle id. Unlike
 * CandleAllSocket, it targets one candle_id.
 */
package com.cydanor.tcp.sendcmd;

import com.google.gson.annotations.SerializedName;

public class CandleSocket {

    /**
     * cmd : candle
     */
    @SerializedName("cmd")
    private final String cmd;
    @SerializedName("room_id")
    private final String room_id;
    @SerializedName("candle_id")
    private final String candle_id;

    public CandleSocket(String room_id, String candle_id) {
        this.cmd = "candle";
        this.room_id = room_id;
        this.candle_id = candle_id;
    }
}
