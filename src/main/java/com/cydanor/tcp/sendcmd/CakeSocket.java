/*
 * Immutable command that only names a room, with cmd fixed to "cake" and no user id.
 */
package com.cydanor.tcp.sendcmd;

import com.google.gson.annotations.SerializedName;

public class CakeSocket {

    /**
     * cmd : cake
     */
    @SerializedName("cmd")
    private final String cmd;
    @SerializedName("room_id")
    private final String room_id;

    public CakeSocket(String room_id) {
        this.cmd = "cake";
        this.room_id = room_id;
    }
}
