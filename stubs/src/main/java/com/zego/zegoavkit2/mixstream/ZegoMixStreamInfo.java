// Stand-in for the ZEGO LiveRoom SDK: one input stream of a mix and where it goes.
package com.zego.zegoavkit2.mixstream;

public class ZegoMixStreamInfo {
    public String streamID = "";
    public int top;
    public int left;
    public int bottom;
    public int right;
    public int soundLevelID;
    public int contentControl;
}
