/*
 * Answers events from OnlineLiveDialog using the activity held by OnlineLiveCallback. Entering a
 * live sends a TV room broadcast through LiveNavigator with the room number. The share action
 * opens ChatActivity for the live's user, and follow does nothing.
 */
package com.cydanor.ui.entertainment.activity;

import android.content.Intent;

import com.cydanor.entity.OnlineLive;
import com.cydanor.ui.entertainment.window.OnlineLiveDialog;
import com.cydanor.ui.mine.activity.ChatActivity;
import com.cydanor.utils.LiveNavigator;

// 在线直播弹窗的事件回调：进入直播间或打开与主播的聊天。
class OnlineLiveEventListener implements OnlineLiveDialog.OnlineLiveListener {
    final OnlineLiveCallback callback;

    OnlineLiveEventListener(OnlineLiveCallback callback) {
        this.callback = callback;
    }

    /**
     * Follow requests from the dialog are ignored.
     */
    @Override
    public void onLiveFollow(OnlineLive onlineLive) {
    }

    @Override
    public void onLiveEnter(OnlineLive onlineLive) {
        // A null live is ignored, so no broadcast is sent.
        if (onlineLive == null) {
            return;
        }
        // Only the room number is passed on, with null and false as the remaining arguments.
        LiveNavigator.sendTvRoomBroadcast(callback.activity, onlineLive.getRoom_no(), null, false);
    }

    @Override
    public void onLiveShare(OnlineLive onlineLive) {
        // A null live is ignored here too, so no chat is opened.
        if (onlineLive == null) {
            return;
        }
        // The user id, name and avatar go in as the "aid", "aname" and "aavatar" extras for
        // ChatActivity.
        Intent intent = new Intent(callback.activity, ChatActivity.class);
        intent.putExtra("aid", onlineLive.getUser_id());
        intent.putExtra("aname", onlineLive.getUser_name());
        intent.putExtra("aavatar", onlineLive.getAvatar());
        callback.activity.startActivity(intent);
    }

}
