/*
 * Handles Zego room events for WatchLiveActivity. A disconnect shows a network error dialog and
 * logs the room and error code. Stream updates go to the activity's handlers for added or deleted
 * streams. Kick-out, reconnect, temporary break and the other room events do nothing here.
 */
package com.cydanor.ui.entertainment.activity;

import com.cydanor.R;
import com.cydanor.utils.DialogUtil;
import com.cydanor.utils.LogUtil;
import com.zego.zegoliveroom.callback.IZegoRoomCallback;
import com.zego.zegoliveroom.entity.ZegoRoomInfo;
import com.zego.zegoliveroom.entity.ZegoStreamInfo;

class WatchLiveRoomCallback implements IZegoRoomCallback {
    final WatchLiveActivity activity;

    WatchLiveRoomCallback(WatchLiveActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDisconnect(int errorCode, String roomID) {

        // The dialog is created once, with a WatchLiveZegoCallback for its button, and kept on the
        // activity so that later disconnects reuse it.
        if (this.activity.tipDialog2 == null) {
            this.activity.tipDialog2 = DialogUtil.showMusicExistDialogWithTitle(this.activity, this.activity.getString(R.string.play_net_err),new WatchLiveZegoCallback(this));
        }

        // show is skipped while the dialog is already showing, so repeated disconnects leave a
        // single visible dialog.
        if (!this.activity.tipDialog2.isDialogShowing()) {
            this.activity.tipDialog2.show();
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
    public void onStreamUpdated(int type, ZegoStreamInfo[] listStream, String roomID) {
        LogUtil.logDebug(activity.TAG, "getAnchorUserInfo  onStreamUpdated type : " + type + " listStream : " + listStream);
        // A null or empty stream list returns before the type is checked, so neither handler ever
        // receives an empty array.
        if (listStream == null || listStream.length <= 0) return;

        switch (type) {
            // streams added
            case 2001:
                this.activity.handleStreamAdded(listStream, roomID);
                break;
            // streams deleted
            case 2002:
                this.activity.handleStreamDeleted(listStream, roomID, true);
                break;
            // Other update types are ignored.
            default:
                break;
        }
    }

    @Override
    public void onStreamExtraInfoUpdated(ZegoStreamInfo[] zegoStreamInfos, String roomID) {

    }

    @Override
    public void onRecvCustomCommand(String userID, String userName, String content, String roomID) {

    }

    @Override
    public void onTokenWillExpired(String roomID, int remainTimeInSecond) {

    }

    @Override
    public void onRoomInfoUpdated(ZegoRoomInfo zegoRoomInfo, String roomID) {

    }

    @Override
    public void onNetworkQuality(String userID, int txQuality, int rxQuality) {

    }
}
