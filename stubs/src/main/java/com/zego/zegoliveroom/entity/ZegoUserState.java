// Stand-in for the ZEGO LiveRoom SDK: a user joining or leaving a room.
package com.zego.zegoliveroom.entity;

public class ZegoUserState {
    public String userID = "";
    public String userName = "";
    public int updateFlag;
    public int roomRole;
}
