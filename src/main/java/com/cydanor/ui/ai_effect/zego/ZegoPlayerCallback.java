/*
 * Play-side listener for ZegoPushActivity in which only play-state changes are acted on; all other
 * callbacks are empty. Each state update overwrites hasPlayStreams, so the flag follows the most
 * recently reported stream.
 */
package com.cydanor.ui.ai_effect.zego;

import com.cydanor.utils.LogUtil;
import com.zego.zegoliveroom.callback.IZegoLivePlayerCallback;
import com.zego.zegoliveroom.entity.ZegoPlayStreamQuality;

class ZegoPlayerCallback implements IZegoLivePlayerCallback {
    final ZegoPushActivity activity;

    ZegoPlayerCallback(ZegoPushActivity activity) {
        this.activity = activity;
    }

    public void onInviteJoinLiveRequest(int i, String s, String s1, String s2) {
    }

    public void onPlayQualityUpdate(String s, ZegoPlayStreamQuality zegoPlayStreamQuality) {
    }

    public void onRecvEndJoinLiveCommand(String s, String s1, String s2) {
    }

    public void onVideoSizeChangedTo(String streamID, int width, int height) {
    }

    public void onPlayStateUpdate(int stateCode, String streamID) {
        LogUtil.logDebug("ZegoPushActivity", "拉流状态： " + stateCode + " msg: " + streamID);

        // State 0 sets the flag true; any non-zero code clears it, even if another stream is still
        // playing.
        this.activity.hasPlayStreams = stateCode == 0;
    }
}
