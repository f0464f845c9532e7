// Stand-in for the ZEGO LiveRoom SDK: room information.
package com.zego.zegoliveroom.entity;

public class ZegoRoomInfo {
    public String roomID = "";
}
