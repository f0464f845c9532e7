/*
 * Immutable heartbeat payload whose only JSON key is cmd.
 */
package com.cydanor.tcp.sendcmd;

import com.google.gson.annotations.SerializedName;

public class HeartSocket {

    /**
     * cmd : keep9h
     */

    @SerializedName("cmd")
    private final String keep9h;

    public HeartSocket() {
        this.keep9h = "keep9h";
    }
}
