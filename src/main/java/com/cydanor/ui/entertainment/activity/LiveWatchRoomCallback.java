/*
 * Zego room callback for LiveWatchActivity. A disconnect shows a dialog whose confirm finishes the
 * activity, and stream updates go to addStreams or removeStreams according to their type. The
 * dialog is cached in activity.rightDialog, so repeated disconnects reuse one dialog instead of
 * stacking new ones. The kick-out, reconnect, temp-broken and other room events have empty bodies.
 */
package com.cydanor.ui.entertainment.activity;

import android.util.Log;

import com.cydanor.R;
import com.cydanor.utils.DialogUtil;
import com.cydanor.utils.LogUtil;
import com.zego.zegoliveroom.callback.IZegoRoomCallback;
import com.zego.zegoliveroom.entity.ZegoRoomInfo;
import com.zego.zegoliveroom.entity.ZegoStreamInfo;

class LiveWatchRoomCallback implements IZegoRoomCallback {
    final LiveWatchActivity activity;

    LiveWatchRoomCallback(LiveWatchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onKickOut(int reason, String roomID, String customReason) {

    }

    @Override
    public void onDisconnect(int errorCode, String roomID) {
        // The dialog is built lazily on the first disconnect and cached, and later disconnects
        // reuse it even after it was dismissed.
        if (activity.rightDialog == null) {
            activity.rightDialog = DialogUtil.showMusicExistDialogWithTitle(activity,
                    activity.getString(R.string.tip_live_disconnect_error), new LiveWatchDisconnectDialogCallback(this));
        }
        // The isShowing check avoids calling show again while the dialog is on screen, for example
        // when a second disconnect arrives before the user responds.
        if (!activity.rightDialog.isShowing()) {
            activity.rightDialog.show();
        }

        LogUtil.logError("MY_SELF : onDisconnected, roomID:" + roomID + ", errorCode:" + errorCode);
    }

    @Override
    public void onReconnect(int errorCode, String roomID) {

    }

    @Override
    public void onTempBroken(int errorCode, String roomID) {

    }

    @Override
    public void onStreamUpdated(int type, ZegoStreamInfo[] listStream, String roomID) {
        Log.d(activity.TAG, "********* onStreamUpdated **********type:" + type + ", listStream:" + (listStream == null ? 0 : listStream.length) + ", roomID:" + roomID);
        // A null or empty list is logged with a count of 0 and then ignored, so the activity never
        // receives an empty array.
        if (listStream == null || listStream.length <= 0) {
            return;
        }

        // Types other than 2001 and 2002 match no case and are dropped.
        switch (type){
            case 2001: // 流添加
                activity.addStreams(listStream, roomID);
                break;
            case 2002: // 流删除
                activity.removeStreams(listStream, roomID);
                break;
        }
    }

    @Override
    public void onStreamExtraInfoUpdated(ZegoStreamInfo[] listStream, String roomID) {

    }

    @Override
    public void onRecvCustomCommand(String userID, String userName, String content, String roomID) {

    }

    @Override
    public void onRoomInfoUpdated(ZegoRoomInfo zegoRoomInfo, String roomID) {

    }


    @Override
    public void onTokenWillExpired(String roomID, int remainTimeInSecond) {
    }

    @Override
    public void onNetworkQuality(String roomID, int quality, int streamType) {
    }
}
