// Stand-in for the ZEGO LiveRoom SDK: room events (none arrive here: no other peers).
package com.zego.zegoliveroom.callback;

import com.zego.zegoliveroom.entity.ZegoRoomInfo;
import com.zego.zegoliveroom.entity.ZegoStreamInfo;

public interface IZegoRoomCallback {
    void onKickOut(int reason, String roomID, String customReason);

    void onDisconnect(int errorCode, String roomID);

    void onReconnect(int errorCode, String roomID);

    void onTempBroken(int errorCode, String roomID);

    void onStreamUpdated(int type, ZegoStreamInfo[] listStream, String roomID);

    void onStreamExtraInfoUpdated(ZegoStreamInfo[] listStream, String roomID);

    void onRecvCustomCommand(String userID, String userName, String content, String roomID);

    default void onRoomInfoUpdated(ZegoRoomInfo info, String roomID) {
    }

    default void onNetworkQuality(String userID, int txQuality, int rxQuality) {
    }

    default void onTokenWillExpired(String roomID, int remainTimeInSecond) {
    }
}
