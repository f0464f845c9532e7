// Stand-in for the ZEGO LiveRoom SDK: statistics of a played stream.
package com.zego.zegoliveroom.entity;

public class ZegoPlayStats {
    public String streamID = "";
}
