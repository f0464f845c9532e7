/*
 * Receives Zego room callbacks for LiveWatchActivity. Room and big-room messages are ignored, a
 * user update pauses the live view when a matching user leaves, and an online-count update
 * refreshes the watcher count.
 */
package com.cydanor.ui.entertainment.activity;

import com.cydanor.utils.LogUtil;
import com.zego.zegoliveroom.callback.im.IZegoIMCallback;
import com.zego.zegoliveroom.entity.ZegoBigRoomMessage;
import com.zego.zegoliveroom.entity.ZegoRoomMessage;
import com.zego.zegoliveroom.entity.ZegoUserState;

class ZegoIMListener implements IZegoIMCallback {
    final LiveWatchActivity liveActivity;

    ZegoIMListener(LiveWatchActivity activity) {
        this.liveActivity = activity;
    }

    @Override
    public void onRecvRoomMessage(String roomID, ZegoRoomMessage[] roomMessageLists) {

    }

    @Override
    public void onRecvBigRoomMessage(String roomID, ZegoBigRoomMessage[] zegoBigRoomMessages) {

    }

    @Override
    public void onUserUpdate(ZegoUserState[] zegoUserStates, int updateType, String roomID) {
        LogUtil.logError("onUserUpdate:  房间在线总人数" + zegoUserStates.length);
        // Every state in the batch is checked, so several matching users in one update call
        // onLivePause once each.
        for (ZegoUserState zegousr : zegoUserStates) {

            if (zegousr.updateFlag == 2) { //用户退出房间
                if (zegousr.roomRole == 1) { //角色为主播
                    LogUtil.logError("onUserUpdate:");
                    liveActivity.onLivePause();
                }
            }
        }
    }

    @Override
    public void onUpdateOnlineCount(String roomID, int totalCount) {
        LogUtil.logError("onUpdateOnlineCount:  房间在线总人数" + totalCount);
        // The count shown is one less than Zego's total: 5 in the room displays 4, and a total of
        // 0 passes -1.
        liveActivity.updateWatchCount(totalCount - 1);
    }
}
