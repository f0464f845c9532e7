/*
 * Receives stream playback events for the PC live screen. Only play state changes and remote
 * camera status changes are logged. Every other callback, including quality, stats, first frames,
 * decoder errors, size changes and join-live requests, is ignored. So playback problems reach the
 * activity through this object only as log lines.
 */
package com.cydanor.ui.entertainment.activity;

import com.blankj.utilcode.util.LogUtils;
import com.zego.zegoliveroom.callback.IZegoLivePlayerCallback2;
import com.zego.zegoliveroom.entity.ZegoPlayStats;
import com.zego.zegoliveroom.entity.ZegoPlayStreamQuality;

class LivePcZegoCallback implements IZegoLivePlayerCallback2 {
  final LivePcActivity activity;

  LivePcZegoCallback(LivePcActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onPlayStateUpdate(int stateCode, String streamID) {
    // stateCode is logged raw together with the stream id. No retry or UI change follows from it.
    LogUtils.a("LivePcActivity" + "setZegoLivePlayerCallback  onPlayStateUpdate  streamID : " + streamID + "  stateCode ： " + stateCode);
  }

  @Override
  public void onPlayQualityUpdate(String streamID, ZegoPlayStreamQuality zegoPlayStreamQuality) {
  }

  @Override
  public void onPlayStatsUpdate(ZegoPlayStats zegoPlayStats) {
  }

  @Override
  public void onRemoteCameraStatusUpdate(String streamID, int status, int reason) {
    LogUtils.a("LivePcActivity" + "setZegoLivePlayerCallback  onRemoteCameraStatusUpdate  streamID : " + streamID + "  status ： " + status + " reason ： " + reason);

  }

  @Override
  public void onRemoteMicStatusUpdate(String streamID, int status, int reason) {
  }

  @Override
  public void onRecvRemoteAudioFirstFrame(String streamID) {//收到首个音频帧回调
  }

  @Override
  public void onRecvRemoteVideoFirstFrame(String streamId) {//收到首个视频帧回调
  }

  @Override
  public void onRenderRemoteVideoFirstFrame(String streamID) {
  }


  @Override
  public void onVideoDecoderError(int codecID, int errorCode, String streamID) {
  }

  @Override
  public void onVideoSizeChangedTo(String streamID, int width, int height) {
  }

  @Override
  public void onInviteJoinLiveRequest(int seq, String fromUserID, String fromUserName, String roomID) {
  }

  @Override
  public void onRecvEndJoinLiveCommand(String fromUserId, String fromUserName, String roomID) {
  }
}
