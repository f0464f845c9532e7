/*
 * Immutable outgoing command with cmd fixed to "baping". It carries user, room, text, a single
 * uri, a list of uris, and the screen and show types, all as strings except the list. Its toString
 * lists every field for logging.
 */
package com.cydanor.tcp.sendcmd;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class BaScreenSocket {

    @SerializedName("cmd")
    private final String cmd;
    @SerializedName("user_id")
    private final String user_id;
    @SerializedName("room_id")
    private final String room_id;
    @SerializedName("bid")
    private final String bid;
    @SerializedName("text")
    private final String text;
    /**
     * uri and uris are independent fields, and neither the constructor nor toString requires one
     * to be set. Under Gson's default settings, a null one is omitted from the JSON.
     */
    @SerializedName("uri")
    private final String uri;
    @SerializedName("type")
    private final String type;
    @SerializedName("screen_id")
    private final String screen_id;
    @SerializedName("show_type")
    private final String show_type;
    @SerializedName("uris")
    private final List<String> uris;

    public BaScreenSocket(String user_id, String room_id, String bid, String text, String uri, String type, String screen_id, String show_type, List<String> uris) {
        this.cmd = "baping";
        this.user_id = user_id;
        this.room_id = room_id;
        this.bid = bid;
        this.text = text;
        this.uri = uri;
        this.type = type;
        this.screen_id = screen_id;
        this.show_type = show_type;
        // The caller's list is stored by reference, so changes made to it before serialization
        // appear in the sent uris.
        this.uris = uris;
    }

    @Override
    public String toString() {
        return "BaScreenSocket{" +
                "cmd='" + cmd + '\'' +
                ", user_id='" + user_id + '\'' +
                ", room_id='" + room_id + '\'' +
                ", bid='" + bid + '\'' +
                ", text='" + text + '\'' +
                ", uri='" + uri + '\'' +
                ", type='" + type + '\'' +
                ", screen_id='" + screen_id + '\'' +
                ", show_type='" + show_type + '\'' +
                ", uris=" + uris +
                '}';
    }
}
