/*
 * Immutable command with cmd "open_room_introduction", sending the room id with the session token.
 */
package com.cydanor.tcp.sendcmd;

import com.google.gson.annotations.SerializedName;
import com.cydanor.ui.session.UserSession;

public class InductionSocket {

    /**
     * cmd : open_room_introduction
     */
    @SerializedName("cmd")
    private final String cmd;
    @SerializedName("token")
    private final String token;
    @SerializedName("room_id")
    private final String room_id;

    public InductionSocket(String room_id) {
        this.cmd = "open_room_introduction";
        // The token is read from UserSession when the object is built. A later token change does
        // not update an existing instance.
        this.token = UserSession.getToken();
        this.room_id = room_id;
    }
}
