/*
 * Reacts to Zego stream play events for LiveWatchPcActivity and passes the ones it uses to the
 * activity. stateCode 0 counts as playback started; any other code runs callPlayStop and logs an
 * error. End-of-join-live commands and video size changes also go to the activity, while quality
 * and invite events take no action.
 */
package com.cydanor.ui.entertainment.activity;

import com.cydanor.utils.LogUtil;
import com.zego.zegoliveroom.callback.IZegoLivePlayerCallback;
import com.zego.zegoliveroom.entity.ZegoPlayStreamQuality;

class LiveWatchPcPlayerCallback implements IZegoLivePlayerCallback {
    final LiveWatchPcActivity activity;

     LiveWatchPcPlayerCallback(LiveWatchPcActivity activity) {
        this.activity=activity;
    }

    @Override
    public void onPlayStateUpdate(int stateCode, String streamId) {
        if (stateCode == 0) {
             activity.onPlaySucc(streamId);
        }else{
             // Every non-zero code, whatever its value, takes this stop path with the same
             // stateCode and streamId.
             LiveWatchPcActivity.callPlayStop(activity, stateCode, streamId);
            LogUtil.logError("onPlayStateUpdate: 主播关播：");
        }
    }

    @Override
    public void onPlayQualityUpdate(String streamID, ZegoPlayStreamQuality quality) {

    }


    @Override
    public void onInviteJoinLiveRequest(int seq, String fromUserId, String fromUserName, String roomId) {

    }

    @Override
    public void onRecvEndJoinLiveCommand(String fromUserId, String fromUserName, String roomId) {
         LiveWatchPcActivity.callHandleEndJoinLive(activity, fromUserId, fromUserName, roomId);
    }

    @Override
    public void onVideoSizeChangedTo(String streamId, int width, int height) {

         activity.onStreamSizeChanged(streamId, width, height);
    }
}
