/*
 * Outgoing socket message that Gson serializes into a JSON object whose cmd is always
 * lara_lianmai_status, carrying the user, room, order, status flag and show type exactly as passed
 * to the constructor.
 */
package com.cydanor.tcp.sendcmd;

import com.google.gson.annotations.SerializedName;

public class LianMaiStatusSocket {
    @SerializedName("cmd")
    private final String cmd;
    @SerializedName("user_id")
    private final String user_id;
    @SerializedName("room_no")
    private final String room_no;
    @SerializedName("order_no")
    private final String order_no;
    /**
     * Serialized as a JSON boolean; every other field in this message is a string.
     */
    @SerializedName("status")
    private final boolean status;
    @SerializedName("show_type")
    private final String show_type;

    public LianMaiStatusSocket(String user_id, String room_no, String order_no, boolean status, String show_type) {
        cmd = "lara_lianmai_status";
        this.user_id = user_id;
        this.room_no = room_no;
        this.order_no = order_no;
        this.status = status;
        this.show_type = show_type;
    }
}
