/*
 * Holds only a fixed cmd and the room id, so Gson produces exactly the two-key object shown in the
 * class comment.
 */
package com.cydanor.tcp.sendcmd;

import com.google.gson.annotations.SerializedName;

/**
 * 切蛋糕成功
 * {“cmd”:”new_cake”, “room_id” :”房间号”}
 */
public class NewCakeSocket {

    @SerializedName("cmd")
    private final String cmd;

    @SerializedName("room_id")
    private final String room_id;

    public NewCakeSocket(String room_id) {
        this.cmd = "new_cake";
        this.room_id = room_id;
    }


}
