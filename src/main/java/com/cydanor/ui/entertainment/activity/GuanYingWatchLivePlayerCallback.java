/*
 * Receives Zego player events for the watch-live screen and relays two of them to the activity. An
 * end-join-live command from a remote user goes to handleEndJoin, and the first received remote
 * video frame hides the no-preview placeholder. Play state changes are only logged under the
 * activity's tag; every other event is accepted and ignored.
 */
package com.cydanor.ui.entertainment.activity;

import android.util.Log;
import android.view.View;

import com.zego.zegoliveroom.callback.IZegoLivePlayerCallback2;
import com.zego.zegoliveroom.entity.ZegoPlayStats;
import com.zego.zegoliveroom.entity.ZegoPlayStreamQuality;

class GuanYingWatchLivePlayerCallback implements IZegoLivePlayerCallback2 {
    final GuanYingWatchLiveActivity activity;

    GuanYingWatchLivePlayerCallback(GuanYingWatchLiveActivity owner) {
        activity = owner;
    }
    @Override
    public void onPlayStateUpdate(int stateCode, String streamID) {
        Log.d(activity.TAG, "onPlayStateUpdate: stateCode=" + stateCode + ", streamID=" + streamID);
    }
    @Override
    public void onInviteJoinLiveRequest(int seq, String fromUserID, String fromUserName, String roomID) {
    }
    @Override
    public void onRecvEndJoinLiveCommand(String fromUserID, String fromUserName, String roomID) {
        // Sender id, sender name and room id are passed through unchanged; the activity handles
        // ending the joint session.
        activity.handleEndJoin(fromUserID,fromUserName,roomID);
    }
    @Override
    public void onRecvRemoteVideoFirstFrame(String streamID) {
        // The stream id is not checked, so the first video frame from any played stream hides the
        // placeholder.
        activity.tv_nopreview.setVisibility(View.GONE);
    }
    @Override
    public void onRecvRemoteAudioFirstFrame(String streamID) {
    }
    @Override
    public void onRenderRemoteVideoFirstFrame(String streamID) {
    }
    @Override
    public void onVideoSizeChangedTo(String streamID, int width, int height) {
    }
    @Override
    public void onPlayQualityUpdate(String streamID, ZegoPlayStreamQuality quality) {
    }
    @Override
    public void onPlayStatsUpdate(ZegoPlayStats zegoPlayStats) {
    }
    @Override
    public void onVideoDecoderError(int codecID, int errorCode, String streamID) {
    }
    @Override
    public void onRemoteCameraStatusUpdate(String streamID, int status, int reason) {
    }
    @Override
    public void onRemoteMicStatusUpdate(String streamID, int status, int reason) {
    }
}
