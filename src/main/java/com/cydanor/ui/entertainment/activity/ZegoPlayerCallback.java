/*
 * Player callback for LiveOnlyWatchActivity that acts on three events: play state changes, video
 * size changes and the first remote video frame. Every other callback is empty. A play state of 0
 * hands the stream id to onStreamUpdate, and any other state goes to onRoomDisconnected. When the
 * first remote video frame arrives, the texture mask is hidden and mShowAllView is shown.
 */
package com.cydanor.ui.entertainment.activity;

import android.util.Log;
import android.view.View;

import com.zego.zegoliveroom.callback.IZegoLivePlayerCallback2;
import com.zego.zegoliveroom.entity.ZegoPlayStats;
import com.zego.zegoliveroom.entity.ZegoPlayStreamQuality;

class ZegoPlayerCallback implements IZegoLivePlayerCallback2 {

    final com.cydanor.ui.entertainment.activity.LiveOnlyWatchActivity activity;

    ZegoPlayerCallback(LiveOnlyWatchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPlayStateUpdate(int stateCode, String streamID) {
        Log.d("LiveOnlyWatchActivity", "onPlayStateUpdate: stateCode=" + stateCode + ", streamID=" + streamID);
        // For example, state 0 calls onStreamUpdate(streamID), while state 5 calls
        // onRoomDisconnected(5, streamID, false). The false is passed for every nonzero code.
        if (stateCode == 0) {
            this.activity.onStreamUpdate(streamID);
        } else {
            activity.onRoomDisconnected(stateCode, streamID, false);
        }
    }

    @Override
    public void onPlayQualityUpdate(String streamID, ZegoPlayStreamQuality quality) {
    }

    @Override
    public void onInviteJoinLiveRequest(int requestID, String fromUserID, String fromUserName, String roomID) {

    }

    @Override
    public void onRecvEndJoinLiveCommand(String fromUserID, String fromUserName, String code) {

    }

    @Override
    public void onVideoSizeChangedTo(String streamID, int width, int height) {
        // Width and height are passed on unchanged for the activity to adjust its layout.
        activity.onVideoSizeChanged(streamID, width, height);
    }

    @Override
    public void onPlayStatsUpdate(ZegoPlayStats stats) {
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
    public void onRecvRemoteVideoFirstFrame(String streamID) {
        // The reveal is tied to receiving the first frame, not to rendering it. The mask is hidden
        // before the overlay views are made visible.
        activity.textureView.setMaskVisibility(false);
        activity.mShowAllView.setVisibility(View.VISIBLE);
    }

    @Override
    public void onRenderRemoteVideoFirstFrame(String streamID) {
    }

    @Override
    public void onVideoDecoderError(int code, int serial, String streamID) {
    }
}
