/*
 * Maps the JSON keys cmd, title, room_no and show_type onto string fields through @SerializedName.
 * Each field has a getter and setter, so an invitation can be parsed from JSON or filled in code.
 */
package com.cydanor.tcp.receivecmd;

import com.google.gson.annotations.SerializedName;

/**
 * Invitation to a room, pushed by JPush or sent as an "invitation_notice" chat frame.
 */
public class InvitationEntity {

    @SerializedName("cmd")
    private String cmd;
    @SerializedName("title")
    private String title;
    @SerializedName("room_no")
    private String room_no;
    /**
     * Kept as a String even where it holds a number, so callers compare it as text.
     */
    @SerializedName("show_type")
    private String show_type;

    public String getCmd() {
        return cmd;
    }

    public void setCmd(String cmd) {
        this.cmd = cmd;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getRoom_no() {
        return room_no;
    }

    public void setRoom_no(String room_no) {
        this.room_no = room_no;
    }

    public String getShow_type() {
        return show_type;
    }

    public void setShow_type(String show_type) {
        this.show_type = show_type;
    }
}
