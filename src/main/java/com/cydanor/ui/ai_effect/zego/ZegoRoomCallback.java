/*
 * Room event listener for ZegoPushActivity that only forwards stream-list changes; the disconnect,
 * kick-out, quality, reconnect, command, info and token callbacks are empty. Update type 2001
 * sends the streams and room ID to onStreamsAdded, and 2002 sends them to onStreamsRemoved.
 */
package com.cydanor.ui.ai_effect.zego;

import com.zego.zegoliveroom.callback.IZegoRoomCallback;
import com.zego.zegoliveroom.entity.ZegoRoomInfo;
import com.zego.zegoliveroom.entity.ZegoStreamInfo;

class ZegoRoomCallback implements IZegoRoomCallback {
    final ZegoPushActivity activity;

    ZegoRoomCallback(ZegoPushActivity activity) {
        this.activity = activity;
    }

    public void onDisconnect(int i, String s) {
    }

    public void onKickOut(int i, String s, String s1) {
    }

    public void onNetworkQuality(String userID, int txQuality, int rxQuality) {
    }

    public void onReconnect(int i, String s) {
    }

    public void onRecvCustomCommand(String s, String s1, String s2, String s3) {
    }

    public void onRoomInfoUpdated(ZegoRoomInfo zegoRoomInfo, String s) {
    }

    public void onStreamExtraInfoUpdated(ZegoStreamInfo[] zegoStreamInfoArr, String s) {
    }

    public void onTempBroken(int i, String s) {
    }

    public void onTokenWillExpired(String s, int i) {
    }

    public void onStreamUpdated(int i, ZegoStreamInfo[] zegoStreamInfoArr, String roomId) {
        // A null or empty array is ignored, so the activity handlers always receive at least one
        // stream.
        if (zegoStreamInfoArr != null && zegoStreamInfoArr.length > 0) {
            if (i == 2002) {
                this.activity.onStreamsRemoved(zegoStreamInfoArr, roomId);
            } else if (i == 2001) {
                this.activity.onStreamsAdded(zegoStreamInfoArr, roomId);
            }
        }
    }
}
