/*
 * Receives Zego playback events for WatchLiveActivity and forwards the ones it acts on. These are
 * play state changes, end-of-join-live commands, video size changes and the first remote video
 * frame. A successful play hands the stream to handleRoomNotice, while any other state stops that
 * stream. Every other callback, including quality and stats updates, has an empty body.
 */
package com.cydanor.ui.entertainment.activity;

import android.util.Log;
import android.view.View;

import com.zego.zegoliveroom.callback.IZegoLivePlayerCallback2;
import com.zego.zegoliveroom.entity.ZegoPlayStats;
import com.zego.zegoliveroom.entity.ZegoPlayStreamQuality;

class WatchLivePlayerCallback implements IZegoLivePlayerCallback2 {
    private final WatchLiveActivity activity;

    WatchLivePlayerCallback(WatchLiveActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPlayStateUpdate(int stateCode, String streamID) {
        Log.d(activity.TAG, "onPlayStateUpdate: stateCode=" + stateCode + ", streamID=" + streamID);

        // State code 0 marks a stream that started playing. Any nonzero code is handled as a
        // failure for that streamID.
        if (stateCode == 0) {
            activity.handleRoomNotice(streamID);
        } else {
            activity.stopPlayStream(streamID, false);
        }
    }

    @Override
    public void onPlayQualityUpdate(String streamID, ZegoPlayStreamQuality quality) {

    }

    @Override
    public void onInviteJoinLiveRequest(int seq, String fromUserID, String fromUserName, String roomID) {

    }

    @Override
    public void onRecvEndJoinLiveCommand(String fromUserID, String fromUserName, String roomID) {
        activity.onEndJoinLive(fromUserID, fromUserName, roomID);
    }

    @Override
    public void onVideoSizeChangedTo(String streamID, int width, int height) {
        activity.adjustViewMode(streamID, width, height);
    }

    @Override
    public void onRecvRemoteAudioFirstFrame(String streamID) {

    }

    @Override
    public void onRecvRemoteVideoFirstFrame(String streamID) {
        // The no-preview label, the texture mask and mShowAllView keep their placeholder states
        // until the first remote video frame arrives. Audio-only frames do not change them.
        activity.tv_nopreview.setVisibility(View.GONE);
        activity.textureView.setMaskVisibility(false);
        activity.mShowAllView.setVisibility(View.VISIBLE);
    }

    @Override
    public void onRenderRemoteVideoFirstFrame(String streamID) {

    }

    @Override
    public void onVideoDecoderError(int videoDecodeErrorType, int channelIndex, String streamID) {

    }

    @Override
    public void onPlayStatsUpdate(ZegoPlayStats zegoPlayStats) {

    }

    @Override
    public void onRemoteCameraStatusUpdate(String streamID, int status, int reason) {

    }

    @Override
    public void onRemoteMicStatusUpdate(String streamID, int status, int reason) {

    }
}
