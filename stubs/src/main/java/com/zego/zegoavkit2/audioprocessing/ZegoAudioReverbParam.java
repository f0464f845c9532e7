// Stand-in for the ZEGO LiveRoom SDK: reverb parameters (kept, not applied).
package com.zego.zegoavkit2.audioprocessing;

public class ZegoAudioReverbParam {
    public float roomSize;
    public float reverberance;
    public float damping;
    public float dryWetRatio;
}
