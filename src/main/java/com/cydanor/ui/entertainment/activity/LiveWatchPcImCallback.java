/*
 * Zego IM callback for LiveWatchPcActivity. It keeps the activity's watcher count and latest
 * user-state array in step with the room. It calls onLiveStopped when a matching user update
 * arrives. Room and big-room messages are ignored.
 */
package com.cydanor.ui.entertainment.activity;

import com.zego.zegoliveroom.callback.im.IZegoIMCallback;
import com.zego.zegoliveroom.entity.ZegoBigRoomMessage;
import com.zego.zegoliveroom.entity.ZegoRoomMessage;
import com.zego.zegoliveroom.entity.ZegoUserState;

class LiveWatchPcImCallback implements IZegoIMCallback {
    final LiveWatchPcActivity activity;

    @Override
    public void onUpdateOnlineCount(String roomID, int onlineCount) {
        // One is subtracted from the online count, so 5 online shows 4 watchers.
        activity.watchCount = onlineCount - 1;
        activity.refreshWatchNum();
    }

    @Override
    public void onUserUpdate(ZegoUserState[] zegoUserStates, int updateType, String roomID) {
        activity.zegoUserStates = zegoUserStates;

        for (ZegoUserState currentUser : zegoUserStates) {
            // Each entry with updateFlag 2 and roomRole 1 triggers onLiveStopped, so several
            // matching entries call it several times.
            if (currentUser.updateFlag == 2 && currentUser.roomRole == 1) {
                activity.onLiveStopped();
            }
        }
    }

    @Override
    public void onRecvRoomMessage(String roomID, ZegoRoomMessage[] zegoRoomMessages) {
    }

    @Override
    public void onRecvBigRoomMessage(String roomID, ZegoBigRoomMessage[] zegoBigRoomMessages) {
    }

    LiveWatchPcImCallback(LiveWatchPcActivity activity) {
        this.activity = activity;
    }
}
