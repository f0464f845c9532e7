/*
 * Handles room IM callbacks for GuanYingWatchLiveActivity, and only onUserUpdate does anything. It
 * logs how many user states arrived in the update. It then calls resumeFromPause for each state
 * whose updateFlag is 2 and roomRole is 1.
 */
package com.cydanor.ui.entertainment.activity;

import com.cydanor.utils.LogUtil;
import com.zego.zegoliveroom.callback.im.IZegoIMCallback;
import com.zego.zegoliveroom.entity.ZegoBigRoomMessage;
import com.zego.zegoliveroom.entity.ZegoRoomMessage;
import com.zego.zegoliveroom.entity.ZegoUserState;

class WatchLiveUserUpdateCallback implements IZegoIMCallback {
    final GuanYingWatchLiveActivity activity;

    WatchLiveUserUpdateCallback(GuanYingWatchLiveActivity guanYingWatchLiveActivity) {
        this.activity = guanYingWatchLiveActivity;
    }

    @Override
    public void onRecvBigRoomMessage(String roomId, ZegoBigRoomMessage[] messages) {

    }

    @Override
    public void onUpdateOnlineCount(String roomId, int onlineCount) {

    }

    @Override
    public void onUserUpdate(ZegoUserState[] states, int updateType, String roomId) {
        // states.length counts the entries in this update, not the number of users in the room.
        LogUtil.logError("onUserUpdate:  " + "房间在线总人数" + states.length);
        // Every matching state triggers its own call, so two matching users in one update resume
        // twice.
        for (ZegoUserState zegoUserState : states) {
            if (zegoUserState.updateFlag == 2) {
                if (zegoUserState.roomRole == 1) {
                    LogUtil.logError("onUserUpdate:");
                    activity.resumeFromPause();
                }
            }

        }
    }

    @Override
    public void onRecvRoomMessage(String roomId, ZegoRoomMessage[] messages) {

    }
}
