/*
 * Immutable command with cmd "is_music", reporting a user's status for a given mid.
 */
package com.cydanor.tcp.sendcmd;

import com.google.gson.annotations.SerializedName;

public class IsMusicSocket {

    @SerializedName("cmd")
    private final String cmd;
    @SerializedName("user_id")
    private final String userId;
    @SerializedName("status")
    private final String status;
    @SerializedName("mid")
    private final String mid;


    public IsMusicSocket(String userId, String status, String mid) {
        this.cmd = "is_music";
        this.userId = userId;
        this.status = status;
        this.mid = mid;
    }
}
