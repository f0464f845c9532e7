/*
 * Immutable gift command with cmd "gift9r". It identifies sender, room, gift and count, plus the
 * screen and show types.
 */
package com.cydanor.tcp.sendcmd;

import com.google.gson.annotations.SerializedName;

public class GiftSokcet {

    /**
     * cmd : gift9r
     */
    @SerializedName("cmd")
    private final String cmd;
    @SerializedName("user_id")
    private final String user_id;
    @SerializedName("room_id")
    private final String room_id;
    @SerializedName("gift_id")
    private final String gift_id;
    /**
     * The count is passed as a string, so no numeric range is checked here. A value such as "0" or
     * "-1" is sent unchanged.
     */
    @SerializedName("gift_num")
    private final String gift_num;
    @SerializedName("screen_id")
    private final String screen_id;
    @SerializedName("show_type")
    private final String show_type;

    public GiftSokcet(String user_id, String room_id, String gift_id, String gift_num, String screen_id, String show_type) {
        this.cmd = "gift9r";
        this.user_id = user_id;
        this.room_id = room_id;
        this.gift_id = gift_id;
        this.gift_num = gift_num;
        this.screen_id = screen_id;
        this.show_type = show_type;
    }
}
