package com.cydanor.ui.entertainment.activity;

import android.util.Log;

import com.hyphenate.EMValueCallBack;
import com.hyphenate.chat.EMChatRoom;

/**
 * Result of clearing the chat room subject after a mic link ends in GuanYingWatchLiveActivity;
 * both outcomes are only logged.
 */
class RoomEventCallbackC implements EMValueCallBack<EMChatRoom> {
    final GuanYingWatchLiveActivity activity;

    RoomEventCallbackC(GuanYingWatchLiveActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(EMChatRoom chatRoom) {
        Log.d(activity.TAG, "chat room subject cleared");
    }

    @Override
    public void onError(int code, String error) {
        Log.e(activity.TAG, "clearing the chat room subject failed: " + code + ", " + error);
    }
}
