package com.cydanor.tcp.sendcmd;

import com.google.gson.annotations.SerializedName;

/**
 * Message to the room's other members; the relay passes it on as "all_message", or as
 * "multiroom_public_message" when aroom_id names a second room.
 */
public class PublicMessageSocket {

    @SerializedName("cmd")
    private final String cmd;
    @SerializedName("user_id")
    private final String user_id;
    @SerializedName("aroom_id")
    private final String aroom_id;
    @SerializedName("type")
    private final int type;
    @SerializedName("content")
    private final String content;
    @SerializedName("room_id")
    private final String room_id;

    public PublicMessageSocket(String user_id, String aroom_id, int type, String content, String room_id) {
        this.cmd = "public_message";
        this.user_id = user_id;
        this.aroom_id = aroom_id;
        this.type = type;
        this.content = content;
        this.room_id = room_id;
    }
}
