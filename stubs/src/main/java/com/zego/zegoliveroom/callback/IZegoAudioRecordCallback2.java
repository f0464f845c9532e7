// Stand-in for the ZEGO LiveRoom SDK: recorded audio frames (none here).
package com.zego.zegoliveroom.callback;

public interface IZegoAudioRecordCallback2 {
    void onAudioRecordCallback(byte[] data, int sampleRate, int numberOfChannels, int bitDepth, int type);
}
