/*
 * Outgoing message with the fixed cmd see_template that identifies the user and the room plus the
 * mbid and xid values; Gson writes every field as a string under its annotated key.
 */
package com.cydanor.tcp.sendcmd;

import com.google.gson.annotations.SerializedName;

public class SeeTemplateSocket {
    @SerializedName("cmd")
    private final String cmd;
    @SerializedName("user_id")
    private final String user_id;
    @SerializedName("room_id")
    private final String room_id;
    @SerializedName("mbid")
    private final String mbid;
    @SerializedName("xid")
    private final String xid;

    public SeeTemplateSocket(String user_id, String room_id, String mbid,String xid) {
        cmd = "see_template";
        this.user_id = user_id;
        this.room_id = room_id;
        this.mbid = mbid;
        this.xid=xid;
    }
}
