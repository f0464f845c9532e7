/*
 * Immutable command with cmd "ndsend9r", identifying an acting user, a room, a target user in
 * auser_id, a type and a further value.
 */
package com.cydanor.tcp.sendcmd;

import com.google.gson.annotations.SerializedName;

public class BannedSocket {

    /**
     * cmd : ndsend9r
     */
    @SerializedName("cmd")
    private final String cmd;
    @SerializedName("user_id")
    private final String user_id;
    @SerializedName("room_id")
    private final String room_id;
    @SerializedName("auser_id")
    private final String auser_id;
    @SerializedName("type")
    private final String type;
    /**
     * The Java field is named data, but it is written under the JSON key "date". Receivers must
     * read that key.
     */
    @SerializedName("date")
    private final String data;

    public BannedSocket(String user_id, String room_id, String auser_id, String type, String data) {
        this.cmd = "ndsend9r";
        this.user_id = user_id;
        this.room_id = room_id;
        this.auser_id = auser_id;
        this.type = type;
        this.data = data;
    }
}
