/*
 * Reacts to Zego room events for the PC watch screen. A disconnect shows a network-error dialog
 * whose callback is a finish callback. Stream list updates are sent to the activity's add or
 * delete handling according to the update type. Kick-out, reconnect, temporary breaks, extra info,
 * custom commands, room info, network quality and token expiry are accepted without action.
 */
package com.cydanor.ui.entertainment.activity;

import com.cydanor.R;
import com.cydanor.utils.DialogUtil;
import com.cydanor.utils.LogUtil;
import com.zego.zegoliveroom.callback.IZegoRoomCallback;
import com.zego.zegoliveroom.entity.ZegoRoomInfo;
import com.zego.zegoliveroom.entity.ZegoStreamInfo;

class LiveWatchPcZegoRoomCallback implements IZegoRoomCallback {
    final LiveWatchPcActivity activity;

    LiveWatchPcZegoRoomCallback(LiveWatchPcActivity owner) {
        activity = owner;
    }

    @Override
    public void onDisconnect(int errorCode, String roomID) {
        // The network-error dialog is built once and kept in netErrDialog, so repeated
        // disconnects reuse one dialog instead of stacking new ones.
        if (activity.netErrDialog == null) {
            // The dialog's callback is a LiveWatchPcFinishCallback built from this room callback,
            // so it can reach the same activity.
            activity.netErrDialog = DialogUtil.showMusicExistDialogWithTitle(
                    activity, activity.getString(R.string.play_net_err),new LiveWatchPcFinishCallback(this));
        }
        // The dialog is shown only when it is not already visible, so a second disconnect while it
        // is open leaves it as it is.
        if (!activity.netErrDialog.isShowing()) {
            activity.netErrDialog.show();
        }
        LogUtil.logError("MY_SELF : onDisconnected, roomID:"
                + roomID + ", errorCode:" + errorCode);
    }

    @Override
    public void onStreamUpdated(int type, ZegoStreamInfo[] streamList, String roomID) {
        // A null or empty stream list is ignored before the type is checked, so the activity
        // handlers always get at least one stream.
        if (streamList == null || streamList.length <= 0) {
            return;
        }

        switch (type) {
            // streams added
            case 2001:
                activity.onStreamAdded(streamList, roomID);
                break;
            // streams removed
            case 2002:
                LiveWatchPcActivity.callStreamDeleted(activity, streamList, roomID);
                break;
            // Any update type other than 2001 or 2002 is ignored.
            default:
                break;
        }
    }
    @Override
    public void onKickOut(int reason, String roomID, String customReason) {}
    @Override
    public void onReconnect(int errorCode, String roomID) {
    }
    @Override
    public void onTempBroken(int errorCode, String roomID) {
    }
    @Override
    public void onStreamExtraInfoUpdated(ZegoStreamInfo[] zegoStreamInfos, String roomID) {
    }
    @Override
    public void onRecvCustomCommand(String userId,
                                    String userName,
                                    String content,
                                    String roomID) {
    }
    @Override
    public void onRoomInfoUpdated(ZegoRoomInfo zegoRoomInfo, String roomID) {
    }
    @Override
    public void onNetworkQuality(String userId, int upQuality, int downQuality) {
    }

    @Override
    public void onTokenWillExpired(String roomID, int remainTimeInSecond) {

    }
}
