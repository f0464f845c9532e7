/*
 * Immutable reply to an invitation, with cmd "invite9f". It sends the responding user, the other
 * user, a status, the room and lmid.
 */
package com.cydanor.tcp.sendcmd;

import com.google.gson.annotations.SerializedName;

public class InviteFeedbackSocket {

    /**
     * cmd : invite9f
     */
    @SerializedName("cmd")
    private final String cmd;
    @SerializedName("user_id")
    private final String user_id;
    @SerializedName("auser_id")
    private final String auser_id;
    @SerializedName("status")
    private final String status;
    @SerializedName("room_id")
    private final String room_id;
    @SerializedName("lmid")
    private final String lmid;

    /**
     * status comes before auser_id here. Callers passing the two strings in field order would
     * silently swap them.
     */
    public InviteFeedbackSocket(String user_id, String status, String auser_id, String room_id, String lmid) {
        this.cmd = "invite9f";
        this.user_id = user_id;
        this.auser_id = auser_id;
        this.status = status;
        this.room_id = room_id;
        this.lmid = lmid;
    }
}
