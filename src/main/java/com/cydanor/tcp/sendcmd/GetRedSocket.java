/*
 * Immutable command with cmd "receive_red". It sends the user, the room and the msg_id that
 * identifies the message being acted on.
 */
package com.cydanor.tcp.sendcmd;

import com.google.gson.annotations.SerializedName;

public class GetRedSocket {

    /**
     * cmd : receive_red
     */
    @SerializedName("cmd")
    private final String cmd;
    @SerializedName("user_id")
    private final String user_id;
    @SerializedName("room_id")
    private final String room_id;
    @SerializedName("msg_id")
    private final String msg_id;

    public GetRedSocket(String user_id, String room_id, String msg_id) {
        this.cmd = "receive_red";
        this.user_id = user_id;
        this.room_id = room_id;
        this.msg_id = msg_id;
    }
}
