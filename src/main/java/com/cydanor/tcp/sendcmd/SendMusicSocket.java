/*
 * Carries a hardware room command about music, sound effects and the ba_ping flags, as a mutable
 * object whose fields Gson maps to the keys named in @SerializedName. It can be built empty and
 * filled with setters, or built from the long constructor, which sets every field except cmd and
 * songUrl. The boolean flags and the int fields are primitives, so they always appear in
 * serialized output, as false or 0 when unset.
 */
package com.cydanor.tcp.sendcmd;

import com.google.gson.annotations.SerializedName;

public class SendMusicSocket {

    /**
     * Defaults to "hardware_room_command", the same string ControlChorusSocket uses, so cmd alone
     * does not identify this message type.
     */
    @SerializedName(value = "cmd")
    private String cmd = "hardware_room_command";
    @SerializedName(value = "room_id")
    private String roomId;
    @SerializedName(value = "id")
    private String id;
    @SerializedName(value = "is_sound_effects")
    private boolean isSoundEffects;
    @SerializedName(value = "effects_music_id")
    private int effectsMusicId;
    @SerializedName(value = "is_ba_ping")
    private boolean isBaPing;
    @SerializedName(value = "ba_ping_data")
    private String baPingData;
    @SerializedName(value = "is_stop_ba_ping")
    private boolean isStopBaPing;
    @SerializedName(value = "user_id")
    private String userId;
    @SerializedName(value = "user_name")
    private String userName;
    @SerializedName(value = "sender_id")
    private String senderId;
    @SerializedName(value = "sender_user_name")
    private String senderUserName;
    @SerializedName(value = "song_url")
    private String songUrl;
    /**
     * This is held as an int rather than a boolean, so the JSON value is a number and callers pass
     * a number, not true or false.
     */
    @SerializedName(value = "is_down_success")
    private int isDownSuccess;

    @SerializedName(value = "chorus_type")
    private int chorusType;


    public String getBaPingData() {
        return baPingData;
    }

    public int getChorusType() {
        return chorusType;
    }

    public String getCmd() {
        return cmd;
    }

    public int getEffectsMusicId() {
        return effectsMusicId;
    }

    public String getId() {
        return id;
    }

    public String getRoomId() {
        return roomId;
    }

    public String getSenderId() {
        return senderId;
    }

    public String getSenderUserName() {
        return senderUserName;
    }

    public String getSongUrl() {
        return songUrl;
    }

    public String getUserId() {
        return userId;
    }

    public String getUserName() {
        return userName;
    }

    public boolean isBaPing() {
        return isBaPing;
    }

    /**
     * Despite the is prefix, this returns the int field unchanged, and the matching setter is
     * setDownSuccess.
     */
    public int isDownSuccess() {
        return isDownSuccess;
    }

    public boolean isSoundEffects() {
        return isSoundEffects;
    }

    public boolean isStopBaPing() {
        return isStopBaPing;
    }

    public void setBaPing(boolean baPing) {
        isBaPing = baPing;
    }

    public void setBaPingData(String baPingData) {
        this.baPingData = baPingData;
    }
    public void setChorusType(int choursType) {
        this.chorusType = choursType;
    }

    public void setCmd(String cmd) {
        this.cmd = cmd;
    }

    public void setDownSuccess(int downSuccess) {
        isDownSuccess = downSuccess;
    }

    public void setEffectsMusicId(int effectsMusicId) {
        this.effectsMusicId = effectsMusicId;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }

    public void setSenderId(String senderId) {
        this.senderId = senderId;
    }

    public void setSenderUserName(String senderUserName) {
        this.senderUserName = senderUserName;
    }

    public void setSongUrl(String songUrl) {
        this.songUrl = songUrl;
    }

    public void setSoundEffects(boolean soundEffects) {
        isSoundEffects = soundEffects;
    }

    public void setStopBaPing(boolean stopBaPing) {
        isStopBaPing = stopBaPing;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }




    /**
     * Leaves every field at its Java default except cmd. Because a no-argument constructor exists,
     * Gson calls it when reading JSON, so cmd keeps "hardware_room_command" when the incoming
     * message has no cmd key.
     */
    public SendMusicSocket() {
    }

    /**
     * The parameter order differs from the field order: roomId comes first, id sixth, and the
     * final choursType goes into chorusType. songUrl is not a parameter and stays null until
     * setSongUrl is called.
     */
    public SendMusicSocket(String roomId, String userId, String userName, String senderId, String senderUserName, String id, boolean isSoundEffects, int effectsMusicId, boolean isBaPing, String baPingData, boolean isStopBaPing, int isDownSuccess,int choursType) {
        this.roomId = roomId;
        this.id = id;
        this.isSoundEffects = isSoundEffects;
        this.effectsMusicId = effectsMusicId;
        this.isBaPing = isBaPing;
        this.baPingData = baPingData;
        this.isStopBaPing = isStopBaPing;
        this.userId = userId;
        this.userName = userName;
        this.senderId = senderId;
        this.senderUserName = senderUserName;
        this.isDownSuccess = isDownSuccess;
        this.chorusType = choursType;
    }

    /**
     * Prints only cmd, roomId and id, so the flags, the user fields and the song fields do not
     * show in logs built from it.
     */
    @Override
    public String toString() {
        return "SendMusicSocket{" +
                "cmd='" + cmd + '\'' +
                ", roomId='" + roomId + '\'' +
                ", id='" + id + '\'' +
                '}';
    }
}
