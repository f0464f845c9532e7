/*
 * Reacts to room events from the Zego live room SDK for GuanYingWatchLiveActivity. Only two events
 * do anything: a disconnect shows a network error dialog and logs, and a stream update is logged.
 * All other callbacks are empty. The error dialog is kept in the activity's secondaryDialog field,
 * so it is built once and then reused.
 */
package com.cydanor.ui.entertainment.activity;

import com.cydanor.R;
import com.cydanor.utils.DialogUtil;
import com.cydanor.utils.LogUtil;
import com.zego.zegoliveroom.callback.IZegoRoomCallback;
import com.zego.zegoliveroom.entity.ZegoRoomInfo;
import com.zego.zegoliveroom.entity.ZegoStreamInfo;

class GuanYingRoomCallback implements IZegoRoomCallback {
    final GuanYingWatchLiveActivity activity;

    GuanYingRoomCallback(GuanYingWatchLiveActivity activity){
        this.activity = activity;
    }
    @Override
    public void onDisconnect(int errorCode, final String roomID) {
        if (activity.secondaryDialog == null) {
            activity.secondaryDialog = DialogUtil.showMusicExistDialogWithTitle(activity, activity.getString(R.string.play_net_err), new WatchLiveInitCallback(this));
        }

        if (!activity.secondaryDialog.isShowing()) {
            activity.secondaryDialog.show();
        }

        LogUtil.logError("MY_SELF : onDisconnected, roomID:" + roomID + ", errorCode:" + errorCode);
    }

    @Override
    public void onKickOut(int reason, String roomID, String customReason) {
    }

    @Override
    public void onReconnect(int errorCode, String roomID) {
    }

    @Override
    public void onTempBroken(int errorCode, String roomID) {
    }

    @Override
    public void onRoomInfoUpdated(ZegoRoomInfo roomInfo, String roomID) {
    }

    @Override
    public void onStreamUpdated(int type, ZegoStreamInfo[] listStream, String roomID) {
        // Only the array reference is logged, not the stream entries inside it.
        LogUtil.logDebug(activity.TAG, "getAnchorUserInfo " + " onStreamUpdated type : " + type + " listStream : " + listStream);
    }

    @Override
    public void onStreamExtraInfoUpdated(ZegoStreamInfo[] listStream, String roomID) {

    }

    @Override
    public void onNetworkQuality(String streamID, int streamQuality, int videoQuality) {

    }

    @Override
    public void onRecvCustomCommand(String userID, String userName, String content, String roomID) {

    }


    @Override
    public void onTokenWillExpired(String roomID, int remainTimeInSecond) {

    }
}
