/*
 * Builds the request with the fixed cmd red; amount, num and target_id are all carried as strings,
 * so numeric formatting is the caller's job and nothing is validated here.
 */
package com.cydanor.tcp.sendcmd;

import com.google.gson.annotations.SerializedName;

/*
    发送红包
 */
public class SendRedSocket {
    @SerializedName("cmd")
    private final String cmd;
    @SerializedName("user_id")
    private final String user_id;
    @SerializedName("room_id")
    private final String room_id;
    @SerializedName("amount")
    private final String amount;
    @SerializedName("num")
    private final String num;
    /**
     * Stored as given; a null target_id is dropped from the JSON by Gson's default null handling.
     */
    @SerializedName("target_id")
    private final String target_id;

    public SendRedSocket(String user_id, String room_id, String amount, String num, String target_id) {
        cmd = "red";
        this.user_id = user_id;
        this.room_id = room_id;
        this.amount = amount;
        this.num = num;
        this.target_id = target_id;
    }
}
