/*
 * Receives play events for ZegoPLayerActivity and keeps its playing flag in step with the reported
 * play state; the other player events are accepted and ignored.
 */
package com.cydanor.ui.ai_effect.zego;

import com.cydanor.utils.LogUtil;
import com.zego.zegoliveroom.callback.IZegoLivePlayerCallback;
import com.zego.zegoliveroom.entity.ZegoPlayStreamQuality;

class PlayerActivityPlayerCallback implements IZegoLivePlayerCallback {
    final ZegoPLayerActivity activity;

    PlayerActivityPlayerCallback(ZegoPLayerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPlayStateUpdate(int stateCode, String streamId) {
        LogUtil.logDebug("ZegoPLayerActivity", "拉流状态： " + stateCode + " msg: " + streamId);
        // A state code of 0 marks the stream as playing; any other code, including one after
        // playback has started, clears the flag.
        activity.playing = stateCode == 0;
    }

    @Override
    public void onInviteJoinLiveRequest(int seq, String fromUserId, String fromUserName, String roomId) {

    }

    @Override
    public void onPlayQualityUpdate(String streamId, ZegoPlayStreamQuality zegoPlayStreamQuality) {

    }

    @Override
    public void onRecvEndJoinLiveCommand(String fromUserId, String fromUserName, String roomId) {

    }

    @Override
    public void onVideoSizeChangedTo(String streamId, int width, int height) {

    }
}
