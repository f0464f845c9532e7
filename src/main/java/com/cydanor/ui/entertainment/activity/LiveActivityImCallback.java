/*
 * Zego IM callback for LiveActivity. All four handlers have empty bodies, so user state changes,
 * room messages, big-room messages and online count updates reach this object and are dropped
 * without touching the activity.
 */
package com.cydanor.ui.entertainment.activity;

import com.zego.zegoliveroom.callback.im.IZegoIMCallback;
import com.zego.zegoliveroom.entity.ZegoBigRoomMessage;
import com.zego.zegoliveroom.entity.ZegoRoomMessage;
import com.zego.zegoliveroom.entity.ZegoUserState;

class LiveActivityImCallback implements IZegoIMCallback {

    final LiveActivity activity;

    LiveActivityImCallback(LiveActivity activity) {
        this.activity = activity;
    }
    @Override
    public void onUserUpdate(ZegoUserState[] listUser, int updateType, String roomID) {
    }

    @Override
    public void onRecvRoomMessage(String roomID, ZegoRoomMessage[] listMsg) {
    }

    @Override
    public void onRecvBigRoomMessage(String roomID, ZegoBigRoomMessage[] listMsg) {
    }

    @Override
    public void onUpdateOnlineCount(String roomID, int nCount) {
    }
}
