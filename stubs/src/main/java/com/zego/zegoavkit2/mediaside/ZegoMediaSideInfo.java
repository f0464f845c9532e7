// Stand-in for the ZEGO LiveRoom SDK: sends side information in the published stream (dropped here).
package com.zego.zegoavkit2.mediaside;

import java.nio.ByteBuffer;

public class ZegoMediaSideInfo {
    private IZegoMediaSideCallback callback;

    public void setMediaSideFlags(boolean start, boolean onlyAudioPublish, int channelIndex) {
    }

    public void setZegoMediaSideCallback(IZegoMediaSideCallback callback) {
        this.callback = callback;
    }

    public void sendMediaSideInfo(ByteBuffer data, int dataLen, boolean packet, int channelIndex) {
    }
}
