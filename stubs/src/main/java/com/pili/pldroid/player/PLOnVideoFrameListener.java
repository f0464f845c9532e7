// Stand-in for PLDroidPlayer (Qiniu): decoded frame listener (never called: nothing is decoded).
package com.pili.pldroid.player;

public interface PLOnVideoFrameListener {
    void onVideoFrameAvailable(byte[] data, int size, int width, int height, int format, long ts);
}
