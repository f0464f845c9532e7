/*
 * Holds one chorus-control message as a plain Java object, and Gson maps its fields to the
 * snake_case JSON keys given by each @SerializedName. The constructor fills the room, user, sender
 * and song fields in one step, while id and lrc_timestamp are filled only through their setters
 * afterwards. Every field has a public getter and setter, so the object can be built, adjusted and
 * then serialized, or filled by Gson from incoming JSON and read back through the getters.
 */
package com.cydanor.tcp.sendcmd;

import com.google.gson.annotations.SerializedName;

public class ControlChorusSocket {
    /**
     * Takes every field except cmd, id and lrcTimeStamp, so after it runs id is null and
     * lrcTimeStamp is 0 until setId and setLrcTimeStamp are called. The parameter spelled
     * choursType is stored in chorusType and goes out under the key chorus_type.
     */
    public ControlChorusSocket(String roomId, String userId, String userName, String senderId, String senderUserName, String songId, String songName, int choursType, String mp3Url, String bcMp3Url, String lrcUrl) {
        this.roomId = roomId;
        this.userId = userId;
        this.userName = userName;
        this.senderId = senderId;
        this.senderUserName = senderUserName;
        this.songId = songId;
        this.songName = songName;
        this.chorusType = choursType;
        this.mp3Url = mp3Url;
        this.bcMp3Url = bcMp3Url;
        this.lrcUrl = lrcUrl;
    }

    /**
     * Starts as "hardware_room_command", the same string SendMusicSocket uses, so the cmd key
     * alone does not tell these two message kinds apart.
     */
    @SerializedName(value = "cmd")
    private  String cmd = "hardware_room_command";
    @SerializedName(value = "room_id")
    private  String roomId ;
    @SerializedName(value = "id")
    private String id;
    /**
     * This is a long primitive, so Gson writes it even when it was never set and sends 0.
     */
    @SerializedName(value = "lrc_timestamp")
    private long lrcTimeStamp;
    @SerializedName(value = "user_id")
    private String userId ;
    @SerializedName(value = "user_name")
    private String userName ;
    @SerializedName(value = "sender_id")
    private String senderId ;
    @SerializedName(value = "sender_user_name")
    private String senderUserName ;
    @SerializedName(value = "song_id")
    private String songId ;
    @SerializedName(value = "song_name")
    private String songName ;
    @SerializedName(value = "chorus_type")
    private int chorusType ;
    @SerializedName(value = "mp3_url")
    private String mp3Url ;
    /**
     * Unlike its neighbours, this JSON key mixes camel case and snake case as "bcMp3_url", and any
     * peer reading the message must use exactly that spelling.
     */
    @SerializedName(value = "bcMp3_url")
    private String bcMp3Url ;
    @SerializedName(value = "lrc_url")
    private String lrcUrl ;

    public void setBcMp3Url(String bcMp3_url) {
        bcMp3Url = bcMp3_url;
    }

    public int getChorusType() {
        return chorusType;
    }

    public String getCmd() {
        return cmd;
    }

    public String getId() {
        return id;
    }

    public long getLrcTimeStamp() {
        return lrcTimeStamp;
    }

    public String getLrcUrl() {
        return lrcUrl;
    }

    public String getMp3Url() {
        return mp3Url;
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

    public String getSongId() {
        return songId;
    }

    public String getSongName() {
        return songName;
    }

    public String getUserId() {
        return userId;
    }

    public String getUserName() {
        return userName;
    }

    public void setChorusType(int chorusType) {
        this.chorusType = chorusType;
    }

    /**
     * Replacing the default string changes the cmd key in every later serialization of this
     * object.
     */
    public void setCmd(String cmd) {
        this.cmd = cmd;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setLrcTimeStamp(long lrcTimeStamp) {
        this.lrcTimeStamp = lrcTimeStamp;
    }

    public void setLrcUrl(String lrcUrl) {
        this.lrcUrl = lrcUrl;
    }

    public void setMp3Url(String mp3Url) {
        this.mp3Url = mp3Url;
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

    public void setSongId(String songId) {
        this.songId = songId;
    }

    public void setSongName(String songName) {
        this.songName = songName;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }



    /**
     * Lists cmd, the room, user, sender and song fields and the URLs, but leaves out id and
     * lrcTimeStamp, so log output from it does not show those two values.
     */
    @Override
    public String toString() {
        return "ControlChorusSocket{" +
                "cmd='" + cmd + '\'' +
                ", roomId='" + roomId + '\'' +
                ", userId='" + userId + '\'' +
                ", senderId='" + senderId + '\'' +
                ", userName='" + userName + '\'' +
                ", senderUserName='" + senderUserName + '\'' +
                ", songId='" + songId + '\'' +
                ", songName='" + songName + '\'' +
                ", chorusType=" + chorusType +
                ", mp3Url='" + mp3Url + '\'' +
                ", bcMp3Url='" + bcMp3Url + '\'' +
                ", lrcUrl='" + lrcUrl + '\'' +
                '}';
    }

    public String getBcMp3Url() {
        return bcMp3Url;
    }
}
