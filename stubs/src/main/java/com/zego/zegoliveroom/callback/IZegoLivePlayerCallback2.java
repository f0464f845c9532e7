// Stand-in for the ZEGO LiveRoom SDK: playing events, second form.
package com.zego.zegoliveroom.callback;

import com.zego.zegoliveroom.entity.ZegoPlayStats;

public interface IZegoLivePlayerCallback2 extends IZegoLivePlayerCallback {
    void onRecvRemoteAudioFirstFrame(String streamID);

    void onRecvRemoteVideoFirstFrame(String streamID);

    void onRenderRemoteVideoFirstFrame(String streamID);

    void onRemoteCameraStatusUpdate(String streamID, int status, int reason);

    void onRemoteMicStatusUpdate(String streamID, int status, int reason);

    default void onPlayStatsUpdate(ZegoPlayStats stats) {
    }

    default void onVideoDecoderError(int codecID, int errorCode, String streamID) {
    }
}
