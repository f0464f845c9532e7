/*
 * Immutable invitation command with cmd "invite9r". It names the inviting user, the invited user
 * in auser_id, the room, a type and an order_no.
 */
package com.cydanor.tcp.sendcmd;

import com.google.gson.annotations.SerializedName;

public class InviteSocket {

    /**
     * cmd : invite9r
     */
    @SerializedName("cmd")
    private final String cmd;
    @SerializedName("user_id")
    private final String user_id;
    @SerializedName("auser_id")
    private final String auser_id;
    @SerializedName("room_id")
    private final String room_id;
    @SerializedName("type")
    private final String type;
    @SerializedName("order_no")
    private final String order_no;

    public InviteSocket(String user_id, String auser_id, String room_id, String type, String order_no) {
        this.cmd = "invite9r";
        this.user_id = user_id;
        this.auser_id = auser_id;
        this.room_id = room_id;
        this.type = type;
        this.order_no = order_no;
    }
}
