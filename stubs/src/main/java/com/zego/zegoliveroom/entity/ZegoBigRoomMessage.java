// Stand-in for the ZEGO LiveRoom SDK: a big-room message.
package com.zego.zegoliveroom.entity;

public class ZegoBigRoomMessage {
    public String fromUserID = "";
    public String fromUserName = "";
    public String messageID = "";
    public String content = "";
    public int messageType;
    public int messageCategory;
}
