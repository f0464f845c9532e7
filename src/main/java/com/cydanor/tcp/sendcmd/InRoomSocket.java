/*
 * Immutable room-entry command with cmd "inroom", carrying the user id and room id.
 */
package com.cydanor.tcp.sendcmd;

import com.google.gson.annotations.SerializedName;

public class InRoomSocket {

    /**
     * cmd : inroom
     */
    @SerializedName("cmd")
    private final String cmd;
    @SerializedName("user_id")
    private final String user_id;
    @SerializedName("room_id")
    private final String room_id;

    public InRoomSocket( String user_id, String room_id) {
        this.cmd = "inroom";
        this.user_id = user_id;
        this.room_id = room_id;
    }
}
