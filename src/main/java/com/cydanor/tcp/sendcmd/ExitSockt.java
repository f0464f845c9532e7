/*
 * Immutable command with cmd "devout". It carries only user_id, with no room id.
 */
package com.cydanor.tcp.sendcmd;

import com.google.gson.annotations.SerializedName;

public class ExitSockt {

    /**
     * cmd : devout
     */
    @SerializedName("cmd")
    private final String cmd;
    @SerializedName("user_id")
    private final String user_id;

    public ExitSockt( String user_id) {
        this.cmd = "devout";
        this.user_id = user_id;
    }
}
