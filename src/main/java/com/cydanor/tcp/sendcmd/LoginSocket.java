/*
 * Outgoing login message: Gson writes it as a JSON object with the fixed cmd devno and the given
 * user_id.
 */
package com.cydanor.tcp.sendcmd;

import com.google.gson.annotations.SerializedName;

public class LoginSocket {
    @SerializedName("cmd")
    private final String cmd;
    @SerializedName("user_id")
    private final String user_id;

    public LoginSocket(String user_id) {
        cmd = "devno";
        this.user_id = user_id;
    }
}
