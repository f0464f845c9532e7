/*
 * Maps a room-wide frame's cmd, msg_type, user_id, room_id, type and content keys onto read-only
 * fields through @SerializedName, and prints all of them in toString.
 */
package com.cydanor.tcp.receivecmd;

import com.google.gson.annotations.SerializedName;

/**
 * Frame passed on to the room's members ("all_message").
 */
public class PublicMessageEntity {

    @SerializedName("cmd")
    private String cmd;
    @SerializedName("msg_type")
    private String msg_type;
    @SerializedName("user_id")
    private String user_id;
    @SerializedName("room_id")
    private String room_id;
    @SerializedName("type")
    private int type;
    @SerializedName("content")
    private String content;

    public String getCmd() {
        return cmd;
    }

    public String getMsg_type() {
        return msg_type;
    }

    public String getUser_id() {
        return user_id;
    }

    public String getRoom_id() {
        return room_id;
    }

    public int getType() {
        return type;
    }

    public String getContent() {
        return content;
    }

    /**
     * Concatenation writes null fields as null and prints type unquoted. For example, a frame with
     * cmd all_message, type 1 and nothing else prints cmd='all_message', msg_type='null',
     * user_id='null', room_id='null', type=1, content='null'.
     */
    @Override
    public String toString() {
        return "PublicMessageEntity{" +
                "cmd='" + cmd + '\'' +
                ", msg_type='" + msg_type + '\'' +
                ", user_id='" + user_id + '\'' +
                ", room_id='" + room_id + '\'' +
                ", type=" + type +
                ", content='" + content + '\'' +
                '}';
    }
}
