package com.cydanor.ui.entertainment.activity;

import com.blankj.utilcode.util.LogUtils;
import com.zego.zegoliveroom.callback.IZegoLivePlayerCallback2;
import com.zego.zegoliveroom.entity.ZegoPlayStats;
import com.zego.zegoliveroom.entity.ZegoPlayStreamQuality;

/**
 * Player callback that only logs play-state changes and remote camera status. Every other event,
 * including decoder errors and first frames, is a no-op.
 */
class LivePcZegoCallback implements IZegoLivePlayerCallback2 {
  final LivePcActivity activity;

  LivePcZegoCallback(LivePcActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onPlayStateUpdate(int i, String streamID) {
    // The state code is logged raw, not interpreted.
    LogUtils.a("LivePcActivity" + "setZegoLivePlayerCallback  onPlayStateUpdate  streamID : " + streamID + "  stateCode ： " + i);
  }

  @Override
  public void onPlayQualityUpdate(String s, ZegoPlayStreamQuality zegoPlayStreamQuality) {
  }

  @Override
  public void onPlayStatsUpdate(ZegoPlayStats zegoPlayStats) {
  }

  @Override
  public void onRemoteCameraStatusUpdate(String s1, int i, int i1) {
    LogUtils.a("LivePcActivity" + "setZegoLivePlayerCallback  onRemoteCameraStatusUpdate  streamID : " + s1 + "  status ： " + i + " reason ： " + i1);

  }

  @Override
  public void onRemoteMicStatusUpdate(String s, int i, int i1) {
  }

  @Override
  public void onRecvRemoteAudioFirstFrame(String s) {//收到首个音频帧回调
  }

  @Override
  public void onRecvRemoteVideoFirstFrame(String streamId) {//收到首个视频帧回调
  }

  @Override
  public void onRenderRemoteVideoFirstFrame(String s) {
  }


  @Override
  public void onVideoDecoderError(int i, int i1, String s) {
  }

  @Override
  public void onVideoSizeChangedTo(String s, int i, int i1) {
  }

  @Override
  public void onInviteJoinLiveRequest(int i, String s, String s1, String s2) {
  }

  @Override
  public void onRecvEndJoinLiveCommand(String s, String s1, String s2) {
  }
}
