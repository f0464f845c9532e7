/*
 * Listens to Zego room events for LiveOnlyWatchActivity and reacts only to stream list changes.
 * Disconnects, kick-outs, reconnects, token expiry, custom commands and the other events are
 * ignored. Added streams are handed to onStreamsAdded and removed ones to onStreamsDeleted, each
 * with the room ID.
 */
package com.cydanor.ui.entertainment.activity;

import com.cydanor.utils.LogUtil;
import com.zego.zegoliveroom.callback.IZegoRoomCallback;
import com.zego.zegoliveroom.entity.ZegoRoomInfo;
import com.zego.zegoliveroom.entity.ZegoStreamInfo;

class LiveOnlyRoomCallback implements IZegoRoomCallback {
    final LiveOnlyWatchActivity activity;

    LiveOnlyRoomCallback(LiveOnlyWatchActivity liveOnlyWatchActivity) {
        this.activity = liveOnlyWatchActivity;
    }

    @Override
    public void onDisconnect(int errorCode, String roomID) {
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
    public void onTempBroken(int errorCode, String roomID) {
    }

    @Override
    public void onTokenWillExpired(String roomID, int remainTimeInSecond) {
    }

    @Override
    public void onStreamUpdated(int type, ZegoStreamInfo[] listStream, String roomID) {
        LogUtil.logDebug("LiveOnlyWatchActivity", "getAnchorUserInfo  onStreamUpdated type : " + type + " listStream : " + listStream);
        // A null or empty list returns before the switch, so the activity handlers are only called
        // with at least one stream; the list is still logged first.
        if (listStream == null || (listStream.length) <= 0) {
            return;
        }
        // stream update type codes of the Zego SDK
        switch (type) {
            case 2001:
                this.activity.onStreamsAdded(listStream, roomID);
                return;
            case 2002:
                this.activity.onStreamsDeleted(listStream, roomID);
                return;
            // Any other type code returns without notifying the activity, so only additions and
            // deletions reach it.
            default:
        }
    }
}
