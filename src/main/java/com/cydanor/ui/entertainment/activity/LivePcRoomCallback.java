package com.cydanor.ui.entertainment.activity;

import com.blankj.utilcode.util.LogUtils;
import com.cydanor.R;
import com.cydanor.utils.DialogUtil;
import com.cydanor.utils.LogUtil;
import com.zego.zegoliveroom.callback.IZegoRoomCallback;
import com.zego.zegoliveroom.entity.ZegoRoomInfo;
import com.zego.zegoliveroom.entity.ZegoStreamInfo;

/**
 * Room events for LivePcActivity. Only disconnects and stream updates are acted on; every other
 * callback is empty.
 */
class LivePcRoomCallback implements IZegoRoomCallback {

    final LivePcActivity activity;

    LivePcRoomCallback(LivePcActivity livePcActivity) {
        this.activity = livePcActivity;
    }

    @Override
    public void onDisconnect(int i, String str) {
        // The tip dialog is created once and then reused. Later disconnects only re-show it when
        // it is hidden, so repeated errors never stack dialogs.
        if (this.activity.tipDialog == null) {
            LivePcActivity liveActivity = this.activity;
            liveActivity.tipDialog = DialogUtil.showMusicExistDialogWithTitle(liveActivity, liveActivity.getString(R.string.push_net_err), new LivePcDisconnectFinishCallback(this));
        }
        if (!this.activity.tipDialog.isDialogShowing()) {
            this.activity.tipDialog.show();
        }
        LogUtil.logError("MY_SELF : onDisconnected, roomID:" + str + ", errorCode:" + i);
    }

    @Override
    public void onKickOut(int i, String str, String str2) {
    }

    @Override
    public void onNetworkQuality(String str, int i, int i2) {
    }

    @Override
    public void onReconnect(int i, String str) {
    }

    @Override
    public void onRecvCustomCommand(String str, String str2, String str3, String str4) {
    }

    @Override
    public void onRoomInfoUpdated(ZegoRoomInfo zegoRoomInfo, String str) {
    }

    @Override
    public void onStreamExtraInfoUpdated(ZegoStreamInfo[] zegoStreamInfoArr, String str) {
    }

    @Override
    public void onStreamUpdated(int i, ZegoStreamInfo[] zegoStreamInfoArr, String str) {
        LogUtils.a("onStreamUpdated  type : " + i);
        // Null or empty stream arrays are ignored. Type 2001 goes to the activity's handler and
        // 2002 goes to onStreamDeleted; other types are only logged.
        if (zegoStreamInfoArr != null && zegoStreamInfoArr.length > 0) {
            if (i == 2001) {
                activity.handleStreamAdd(zegoStreamInfoArr, str);
            } else if (i == 2002) {
                activity.onStreamDeleted(zegoStreamInfoArr, str);
            }
        }
    }

    @Override
    public void onTempBroken(int i, String str) {
    }

    @Override
    public void onTokenWillExpired(String str, int i) {
    }
}
