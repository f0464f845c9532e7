/*
 * Describes a playbill message whose fields are all final and set once by the constructor, with
 * cmd fixed to "playbill". It has no getters, so its values leave the object only through
 * reflection-based serialization such as Gson, under the keys named in @SerializedName.
 */
package com.cydanor.tcp.sendcmd;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PlayBillSocket {
    @SerializedName(value = "cmd")
    private final String cmd;
    @SerializedName(value = "user_id")
    private final String user_id;
    @SerializedName(value = "room_id")
    private final String room_id;
    @SerializedName(value = "id")
    private final String id;
    @SerializedName(value = "title")
    private final String title;

    @SerializedName(value = "images")
    private final List<String> images;

    @SerializedName(value = "effect_type")
    private final String effect_type;

    @SerializedName(value = "time")
    private final String time;

    /**
     * Stores the images list reference as passed, so later changes to that list show up when the
     * object is serialized.
     */
    public PlayBillSocket(String user_id, String room_id, String id, String title, List<String> images, String effect_type, String time) {
        cmd = "playbill";
        this.user_id = user_id;
        this.room_id = room_id;
        this.id = id;
        this.title = title;
        this.images = images;
        this.effect_type = effect_type;
        this.time = time;
    }
}
