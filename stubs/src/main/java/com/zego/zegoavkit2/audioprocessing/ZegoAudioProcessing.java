// Stand-in for the ZEGO LiveRoom SDK: audio effects (accepted, nothing is processed).
package com.zego.zegoavkit2.audioprocessing;

public class ZegoAudioProcessing {
    public static boolean enableReverb(boolean enable, ZegoAudioReverbMode mode) {
        return true;
    }

    public static boolean setReverbParam(ZegoAudioReverbParam param) {
        return true;
    }

    public static boolean enableVirtualStereo(boolean enable, int angle) {
        return true;
    }
}
