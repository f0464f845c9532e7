/*
 * Outgoing message with the fixed cmd quit_template for a user and a room; unlike
 * SeeTemplateSocket, it carries no mbid or xid.
 */
package com.cydanor.tcp.sendcmd;

import com.google.gson.annotations.SerializedName;

public class QuitTemplate {
    @SerializedName("cmd")
    private final String cmd;
    @SerializedName("user_id")
    private final String user_id;
    @SerializedName("room_id")
    private final String room_id;

    public QuitTemplate(String user_id, String room_id) {
        cmd = "quit_template";
        this.user_id = user_id;
        this.room_id = room_id;
    }
}
