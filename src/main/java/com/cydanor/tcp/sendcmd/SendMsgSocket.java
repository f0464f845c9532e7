/*
 * Outgoing chat message with the fixed cmd send9r; the content text is stored unchanged, and Gson
 * escapes it as needed when it builds the JSON.
 */
package com.cydanor.tcp.sendcmd;

import com.google.gson.annotations.SerializedName;

public class SendMsgSocket {

    @SerializedName("cmd")
    private final String cmd;
    @SerializedName("user_id")
    private final String user_id;
    @SerializedName("room_id")
    private final String room_id;
    @SerializedName("content")
    private final String content;

    public SendMsgSocket(String user_id, String room_id, String content) {
        cmd = "send9r";
        this.user_id = user_id;
        this.room_id = room_id;
        this.content = content;
    }

}
