// Stand-in for the ZEGO LiveRoom SDK: the sound level of one mixed stream.
package com.zego.zegoavkit2.mixstream;

public class ZegoSoundLevelInMixStreamInfo {
    public int soundLevelID;
    public int soundLevel;
}
