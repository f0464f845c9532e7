/*
 * Reacts to Zego room events for LivePcActivity. A disconnect shows a shared network-error tip
 * dialog and logs the error code. Stream updates are routed by type to the activity's add or
 * delete handlers. Every other room callback does nothing.
 */
package com.cydanor.ui.entertainment.activity;

import com.blankj.utilcode.util.LogUtils;
import com.cydanor.R;
import com.cydanor.utils.DialogUtil;
import com.cydanor.utils.LogUtil;
import com.zego.zegoliveroom.callback.IZegoRoomCallback;
import com.zego.zegoliveroom.entity.ZegoRoomInfo;
import com.zego.zegoliveroom.entity.ZegoStreamInfo;

class LivePcRoomCallback implements IZegoRoomCallback {

    final LivePcActivity activity;

    LivePcRoomCallback(LivePcActivity livePcActivity) {
        this.activity = livePcActivity;
    }

    @Override
    public void onDisconnect(int errorCode, String roomID) {
        // The tip dialog is created once and kept on the activity. Its
        // LivePcDisconnectFinishCallback is attached only at that first creation.
        if (this.activity.tipDialog == null) {
            LivePcActivity liveActivity = this.activity;
            liveActivity.tipDialog = DialogUtil.showMusicExistDialogWithTitle(liveActivity, liveActivity.getString(R.string.push_net_err), new LivePcDisconnectFinishCallback(this));
        }
        // Repeated disconnects reuse the dialog and only show it if it is not already on screen.
        if (!this.activity.tipDialog.isDialogShowing()) {
            this.activity.tipDialog.show();
        }
        LogUtil.logError("MY_SELF : onDisconnected, roomID:" + roomID + ", errorCode:" + errorCode);
    }

    @Override
    public void onKickOut(int reason, String roomID, String customReason) {
    }

    @Override
    public void onNetworkQuality(String userID, int txQuality, int rxQuality) {
    }

    @Override
    public void onReconnect(int errorCode, String roomID) {
    }

    @Override
    public void onRecvCustomCommand(String userID, String userName, String content, String roomID) {
    }

    @Override
    public void onRoomInfoUpdated(ZegoRoomInfo zegoRoomInfo, String roomID) {
    }

    @Override
    public void onStreamExtraInfoUpdated(ZegoStreamInfo[] zegoStreamInfoArr, String roomID) {
    }

    @Override
    public void onStreamUpdated(int type, ZegoStreamInfo[] zegoStreamInfoArr, String roomID) {
        LogUtils.a("onStreamUpdated  type : " + type);
        // A null or empty stream array is ignored before the type is looked at.
        if (zegoStreamInfoArr != null && zegoStreamInfoArr.length > 0) {
            // Type 2001 goes to handleStreamAdd and type 2002 goes to onStreamDeleted. Any other
            // type is only logged.
            if (type == 2001) {
                activity.handleStreamAdd(zegoStreamInfoArr, roomID);
            } else if (type == 2002) {
                activity.onStreamDeleted(zegoStreamInfoArr, roomID);
            }
        }
    }

    @Override
    public void onTempBroken(int errorCode, String roomID) {
    }

    @Override
    public void onTokenWillExpired(String roomID, int remainTimeInSecond) {
    }
}
