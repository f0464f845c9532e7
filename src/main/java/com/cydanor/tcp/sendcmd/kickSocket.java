/*
 * Outgoing message with the fixed cmd getout9r that names the sending user and the room, plus an
 * auser_id and a data value.
 */
package com.cydanor.tcp.sendcmd;

import com.google.gson.annotations.SerializedName;

public class kickSocket {
    @SerializedName("cmd")
    private final String cmd;
    @SerializedName("user_id")
    private final String user_id;
    @SerializedName("room_id")
    private final String room_id;
    @SerializedName("auser_id")
    private final String auser_id;
    /**
     * The Java field is named data, but Gson writes it under the JSON key date.
     */
    @SerializedName("date")
    private final String data;

    public kickSocket(String user_id, String room_id, String auser_id, String data) {
        cmd = "getout9r";
        this.user_id = user_id;
        this.room_id = room_id;
        this.auser_id = auser_id;
        this.data = data;
    }

}
