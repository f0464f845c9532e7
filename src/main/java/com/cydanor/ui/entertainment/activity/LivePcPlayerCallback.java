/*
 * Receives Zego stream-playing events for LivePcActivity and hands them on. Quality updates are
 * only logged, state changes go to onPlaySuccess or logPublishStop, and size changes go to
 * showLuckToast. The two join-live callbacks do nothing.
 */
package com.cydanor.ui.entertainment.activity;

import android.util.Log;

import com.cydanor.utils.LogUtil;
import com.zego.zegoliveroom.callback.IZegoLivePlayerCallback;
import com.zego.zegoliveroom.entity.ZegoPlayStreamQuality;

class LivePcPlayerCallback implements IZegoLivePlayerCallback {
    final LivePcActivity activity;

    public LivePcPlayerCallback(LivePcActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPlayQualityUpdate(String streamID, ZegoPlayStreamQuality zegoPlayStreamQuality) {
        // Decoding frame rate and video bitrate are written to logcat under the tag
        // LivePcActivity.
        Log.d("LivePcActivity", "************* onPlayQualityUpdate *************" +
                "streamID=" + streamID +
                ", vdecFps=" + zegoPlayStreamQuality.vdecFps +
                ", vkbps=" + zegoPlayStreamQuality.vkbps);
    }

    @Override
    public void onPlayStateUpdate(int stateCode, String streamId) {
        // Only state code 0 counts as success. Any other code is logged as a failure with the
        // stream id and passed on together with that code.
        if (stateCode == 0) {
            LogUtil.logError("拉流成功：" + streamId + " StateCode:" + stateCode);
            activity.onPlaySuccess(streamId);
        } else {
            LogUtil.logError("拉流失败：" + streamId + " StateCode:" + stateCode);
            activity.logPublishStop(stateCode, streamId);
        }
    }

    @Override
    public void onVideoSizeChangedTo(String streamId, int width, int height) {
        activity.showLuckToast(streamId, width, height);
    }

    @Override
    public void onInviteJoinLiveRequest(int requestId, String fromUserId, String fromUserName, String roomId) {

    }

    @Override
    public void onRecvEndJoinLiveCommand(String fromUserId, String fromUserName, String roomId) {

    }
}
