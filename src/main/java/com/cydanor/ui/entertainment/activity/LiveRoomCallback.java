/*
 * Room event callback for LiveActivity. Only two events do work: a disconnect shows a network
 * error dialog that is created once and then reused, and a stream update adds or removes streams
 * by type. All other events are ignored.
 */
package com.cydanor.ui.entertainment.activity;

import com.blankj.utilcode.util.LogUtils;
import com.cydanor.R;
import com.cydanor.utils.DialogUtil;
import com.cydanor.utils.LogUtil;
import com.zego.zegoliveroom.callback.IZegoRoomCallback;
import com.zego.zegoliveroom.entity.ZegoRoomInfo;
import com.zego.zegoliveroom.entity.ZegoStreamInfo;

class LiveRoomCallback implements IZegoRoomCallback {
    final LiveActivity activity;

    LiveRoomCallback(LiveActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onDisconnect(int errorCode, String roomID) {
        // The dialog is built on the first disconnect and kept in inviteDialog, so later
        // disconnects reuse the same instance.
        if(this.activity.inviteDialog == null) {
            this.activity.inviteDialog = DialogUtil.showMusicExistDialogWithTitle(this.activity, this.activity.getString(R.string.push_net_err), new LivePcInitCallback(this));
        }

        // show is called only when the dialog is not already showing, so repeated disconnects do
        // not stack it.
        if(!this.activity.inviteDialog.isDialogShowing()) {
            this.activity.inviteDialog.show();
        }

        LogUtil.logError("MY_SELF : onDisconnected, roomID:" + roomID + ", errorCode:" + errorCode);
    }

    @Override
    public void onKickOut(int reason, String roomID, String customReason) {
    }

    @Override
    public void onNetworkQuality(String streamID, int quality, int videoBitrate) {
    }

    @Override
    public void onReconnect(int errorCode, String roomID) {
    }

    @Override
    public void onRecvCustomCommand(String userID, String userName, String fromUserID, String roomID) {
    }

    @Override
    public void onRoomInfoUpdated(ZegoRoomInfo roomInfo, String roomID) {
    }

    @Override
    public void onStreamExtraInfoUpdated(ZegoStreamInfo[] streamList, String roomID) {
    }

    @Override
    public void onStreamUpdated(int type, ZegoStreamInfo[] streamList, String roomID) {
        LogUtils.a(new Object[]{"onStreamUpdated  type : " + type});
        // A null or empty stream list is ignored before the type is checked.
        if(streamList != null && streamList.length > 0) {
            switch(type) {
                // 2001 adds streams through addMixStreams and 2002 removes them; any other type
                // does nothing.
                case 2001: {
                    this.activity.addMixStreams(streamList, roomID);
                    break;
                }
                case 2002: {
                    // This is the last case, so it needs no break.
                    this.activity.removeStreams(streamList, roomID);
                }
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
