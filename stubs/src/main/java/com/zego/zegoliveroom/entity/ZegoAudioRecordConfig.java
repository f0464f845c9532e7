// Stand-in for the ZEGO LiveRoom SDK: audio recording settings.
package com.zego.zegoliveroom.entity;

public class ZegoAudioRecordConfig {
    public int mask;
    public int sampleRate = 44100;
    public int channels = 1;
}
