/*
 * Receives player events from the Zego live room SDK for LiveWatchActivity and forwards the ones
 * the screen uses. Video size changes, play state changes and end-join-live commands are passed to
 * activity methods, and quality reports are only logged. Every other callback has an empty body.
 */
package com.cydanor.ui.entertainment.activity;

import android.util.Log;

import com.cydanor.utils.LogUtil;
import com.zego.zegoliveroom.callback.IZegoLivePlayerCallback2;
import com.zego.zegoliveroom.entity.ZegoPlayStats;
import com.zego.zegoliveroom.entity.ZegoPlayStreamQuality;

class LiveWatchPlayerCallback implements IZegoLivePlayerCallback2 {
    final LiveWatchActivity activity;

    LiveWatchPlayerCallback(LiveWatchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onVideoSizeChangedTo(String streamID, int width, int height) {
        // The stream id and new dimensions pass straight to adjustViewMode, which fits the view to
        // the video.
        activity.adjustViewMode(streamID, width, height);
    }

    @Override
    public void onPlayStateUpdate(int stateCode, String streamID) {

        Log.e(activity.TAG, "onPlayStateUpdate: " + stateCode + "   444" + streamID);
        // State code 0 counts as successful playback; any non-zero code is treated as the stream
        // stopping and is passed on with its stream id.
        if (stateCode == 0) {
            //主播推流成功
            activity.onPlaySuccess(streamID);
        } else {
            LogUtil.logError("主播停止派对");
            //主播停止推流
            activity.onPublishStopped(stateCode, streamID);
        }
    }

    @Override
    public void onPlayStatsUpdate(ZegoPlayStats zegoPlayStats) {

    }

    @Override
    public void onPlayQualityUpdate(String streamID, ZegoPlayStreamQuality zegoPlayStreamQuality) {
        // Reads vdecFps and vkbps from the quality object for the debug log, so the SDK must
        // supply a non-null quality.
        Log.d(activity.TAG, "************* onPlayQualityUpdate *************" + "streamID=" + streamID + ", vdecFps=" + zegoPlayStreamQuality.vdecFps + ", vkbps=" + zegoPlayStreamQuality.vkbps);
    }

    @Override
    public void onInviteJoinLiveRequest(int seq, String fromUserID, String fromUserName, String roomID) {

    }

    @Override
    public void onRecvEndJoinLiveCommand(String fromUserId, String fromUserName, String roomID) {
        // The sender and room are only logged by the activity; this callback keeps no state.
        activity.logEndJoinLive(fromUserId, fromUserName, roomID);
    }

    @Override
    public void onVideoDecoderError(int codecID, int errorCode, String streamID) {

    }

    @Override
    public void onRecvRemoteVideoFirstFrame(String streamID) {

    }

    @Override
    public void onRemoteCameraStatusUpdate(String streamID, int status, int reason) {

    }

    @Override
    public void onRemoteMicStatusUpdate(String streamID, int status, int reason) {

    }

    @Override
    public void onRecvRemoteAudioFirstFrame(String streamID) {

    }

    @Override
    public void onRenderRemoteVideoFirstFrame(String streamID) {

    }
}
