// Stand-in for the ZEGO LiveRoom SDK: side information carried in a stream (none arrives here).
package com.zego.zegoavkit2.mediaside;

import java.nio.ByteBuffer;

public interface IZegoMediaSideCallback {
    void onRecvMediaSideInfo(String streamID, ByteBuffer data, int dataLen);
}
