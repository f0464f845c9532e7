/*
 * Outgoing message for multi-room linked-mic traffic in which the caller picks the cmd, so one
 * class covers several request kinds. The session token is read when the object is built, and the
 * optional lmid and msg are filled through setters before serialization.
 */
package com.cydanor.tcp.sendcmd;

import com.google.gson.annotations.SerializedName;
import com.cydanor.tcp.receivecmd.MultiRoomLianMaiEntity;
import com.cydanor.ui.session.UserSession;

/*
    多房间连麦，相关数据
 */

public class MultiRoomLianMaiSocket {

    @SerializedName("cmd")
    private final String cmd;

    @SerializedName("user_id")
    private final String user_id;

    @SerializedName("auser_id")
    private final String auser_id;

    @SerializedName("room_id")
    private final String room_id;

    @SerializedName("aroom_id")
    private final String aroom_id;

    @SerializedName("token")
    private final String token;

    @SerializedName("content")
    private final MultiRoomLianMaiEntity.ContentBean content;

    /**
     * Not final and null until setLmid is called; by default Gson omits null fields, so the key is
     * absent unless it is set.
     */
    @SerializedName("lmid")
    private String lmid;
    @SerializedName("msg")
    private String msg;
    public MultiRoomLianMaiSocket(String cmd, String user_id, String auser_id, String room_id, String aroom_id, MultiRoomLianMaiEntity.ContentBean content) {
        this.cmd = cmd;
        this.user_id = user_id;
        this.auser_id = auser_id;
        this.room_id = room_id;
        this.aroom_id = aroom_id;
        // Read from UserSession at construction, so a later token change does not alter a message
        // that was already built.
        this.token = UserSession.getToken();
        this.content = content;
    }

    public void setLmid(String lmid) {
        this.lmid = lmid;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }
}
