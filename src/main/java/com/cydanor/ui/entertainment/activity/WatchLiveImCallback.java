/*
 * Zego IM callback for WatchLiveActivity that ignores room messages, big-room messages and online
 * counts, and reacts only to user updates. Each update logs the size of the user list. Then
 * resumeFromPause is called once for each user whose updateFlag is 2 and roomRole is 1.
 */
package com.cydanor.ui.entertainment.activity;

import com.cydanor.utils.LogUtil;
import com.zego.zegoliveroom.callback.im.IZegoIMCallback;
import com.zego.zegoliveroom.entity.ZegoBigRoomMessage;
import com.zego.zegoliveroom.entity.ZegoRoomMessage;
import com.zego.zegoliveroom.entity.ZegoUserState;

class WatchLiveImCallback implements IZegoIMCallback {
    final WatchLiveActivity activity;

    WatchLiveImCallback(WatchLiveActivity watchLiveActivity) {
        this.activity = watchLiveActivity;
    }

    public void onRecvRoomMessage(String roomID, ZegoRoomMessage[] zegoRoomMessageArr) {
    }

    public void onRecvBigRoomMessage(String roomID, ZegoBigRoomMessage[] zegoBigRoomMessageArr) {
    }

    public void onUpdateOnlineCount(String roomID, int count) {
    }

    public void onUserUpdate(ZegoUserState[] userList, int updateType, String roomID) {
        LogUtil.logError("onUserUpdate:  房间在线总人数" + userList.length);
        // If several matching users arrive in one update, resumeFromPause runs once per match. A
        // null userList would already throw at the length log above.
        for (ZegoUserState user : userList) {
            if (user.updateFlag == 2) {
                if (user.roomRole == 1) {
                    LogUtil.logError("onUserUpdate:");
                    this.activity.resumeFromPause();
                }
            }
        }
    }
}
