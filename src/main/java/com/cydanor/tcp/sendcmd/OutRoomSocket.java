/*
 * Outgoing leave-room message: Gson serializes it as a JSON object with the fixed cmd outroom plus
 * the user_id and room_id given to the constructor.
 */
package com.cydanor.tcp.sendcmd;

import com.google.gson.annotations.SerializedName;

public class OutRoomSocket {
    @SerializedName("cmd")
    private final String cmd;
    @SerializedName("user_id")
    private final String user_id;
    @SerializedName("room_id")
    private final String room_id;

    public OutRoomSocket(String user_id, String room_id) {
        cmd = "outroom";
        this.user_id = user_id;
        this.room_id = room_id;
    }
}
