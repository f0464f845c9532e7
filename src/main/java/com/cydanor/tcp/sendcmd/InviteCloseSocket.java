/*
 * Immutable command with cmd "close_invite". It carries the same user, target, room, type and
 * order_no fields as InviteSocket, plus lmid.
 */
package com.cydanor.tcp.sendcmd;

import com.google.gson.annotations.SerializedName;

public class InviteCloseSocket {

    /**
     * cmd : close_invite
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
    @SerializedName("lmid")
    private final String lmid;


    /**
     * The arguments are in the same order as the fields. This differs from InviteFeedbackSocket,
     * whose second argument is status.
     */
    public InviteCloseSocket(String user_id, String auser_id, String room_id, String type, String order_no, String lmid) {
        this.cmd = "close_invite";
        this.user_id = user_id;
        this.auser_id = auser_id;
        this.room_id = room_id;
        this.type = type;
        this.order_no = order_no;
        this.lmid = lmid;
    }
}
