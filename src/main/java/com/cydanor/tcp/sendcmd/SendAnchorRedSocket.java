/*
 * Outgoing message with the fixed cmd lead_red for a user in a room.
 */
package com.cydanor.tcp.sendcmd;

import com.google.gson.annotations.SerializedName;

public class SendAnchorRedSocket {
    @SerializedName("cmd")
    private final String cmd;
    @SerializedName("user_id")
    private final String user_id;
    @SerializedName("room_id")
    private final String room_id;
    /**
     * The amount is sent as a JSON string, not a number, so the caller must format it before
     * construction.
     */
    @SerializedName("amount")
    private final String amount;

    public SendAnchorRedSocket(String user_id, String room_id, String amount) {
        cmd = "lead_red";
        this.user_id = user_id;
        this.room_id = room_id;
        this.amount = amount;
    }
}
