/*
 * Zego IM callback registered for LivePcActivity. All four overrides (room messages, big-room
 * messages, user state updates and online count changes) have empty bodies, so those events change
 * nothing here. The activity reference is stored, but no method reads it.
 */
package com.cydanor.ui.entertainment.activity;

import com.zego.zegoliveroom.callback.im.IZegoIMCallback;
import com.zego.zegoliveroom.entity.ZegoBigRoomMessage;
import com.zego.zegoliveroom.entity.ZegoRoomMessage;
import com.zego.zegoliveroom.entity.ZegoUserState;

class LivePcZegoImCallback implements IZegoIMCallback {

    final LivePcActivity activity;

    LivePcZegoImCallback(LivePcActivity livePcActivity) {
        this.activity = livePcActivity;
    }

    @Override
    public void onRecvRoomMessage(String roomId, ZegoRoomMessage[] messages) {

    }

    @Override
    public void onRecvBigRoomMessage(String roomId, ZegoBigRoomMessage[] messages) {

    }

    @Override
    public void onUserUpdate(ZegoUserState[] states, int type, String roomId) {

    }

    @Override
    public void onUpdateOnlineCount(String roomId, int onlineCount) {

    }
}
