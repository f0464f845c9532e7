/*
 * Handles Zego player events for the live activity. A play state update with code 0 counts as
 * success and calls onPlaySuccess and then onPlayStarted. Any other code is sent to the static
 * failure handler. Quality updates are logged, and video size changes let the activity adjust the
 * view mode for that stream.
 */
package com.cydanor.ui.entertainment.activity;

import android.util.Log;

import com.cydanor.utils.LogUtil;
import com.zego.zegoliveroom.callback.IZegoLivePlayerCallback;
import com.zego.zegoliveroom.entity.ZegoPlayStreamQuality;

class LivePlayerCallback implements IZegoLivePlayerCallback {
    final LiveActivity activity;

    LivePlayerCallback(LiveActivity owner) {

        activity = owner;
    }
    @Override
    public void onPlayStateUpdate(int errorCode, String streamID) {
        switch (errorCode) {
            // 0: the stream plays
            case 0:
                LogUtil.logError("拉流成功：" + streamID + " StateCode:" + errorCode);
                activity.onPlaySuccess(streamID);
                activity.onPlayStarted();
                break;
            default:
                LogUtil.logError("拉流失败：" + streamID + " StateCode:" + errorCode);
                // Every nonzero code takes this path together with its stream id, so the failure
                // handler itself must tell codes apart.
                LiveActivity.handlePlayFailure(activity, errorCode, streamID);
                break;
        }
    }
    @Override
    public void onPlayQualityUpdate(String streamID, ZegoPlayStreamQuality streamQuality) {
        Log.d("LiveActivity", "************* onPlayQualityUpdate " +
                "*************" +
                "streamID=" + streamID + ", vdecFps=" + streamQuality.vdecFps + ", vkbps=" + streamQuality.vkbps);
    }
    @Override
    public void onInviteJoinLiveRequest(int fromSeq, String fromIdName, String fromName, String
            roomID) {
    }
    @Override
    public void onVideoSizeChangedTo(String streamID, int newWidth, int newHeight) {
        // Width and height come from the SDK for the named stream and are passed on unchanged.
        activity.adjustViewMode(streamID,newWidth,newHeight);
    }

    @Override
    public void onRecvEndJoinLiveCommand(String fromUserId, String fromUserName, String roomID) {

    }
}
