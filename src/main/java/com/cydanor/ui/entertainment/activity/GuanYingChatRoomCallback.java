/*
 * Logs how a chat room subject change ends, as the Hyphenate SDK reports it, under the watch
 * activity's TAG. A success logs the returned room's name, and a failure logs the error code and
 * message.
 */
package com.cydanor.ui.entertainment.activity;

import android.util.Log;

import com.hyphenate.EMValueCallBack;
import com.hyphenate.chat.EMChatRoom;

class GuanYingChatRoomCallback implements EMValueCallBack<EMChatRoom> {

    final GuanYingWatchLiveActivity activity;

    GuanYingChatRoomCallback(GuanYingWatchLiveActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(EMChatRoom emChatRoom) {
        Log.d(activity.TAG, "changeChatRoomSubject success: " + emChatRoom.getName());
    }

    @Override
    public void onError(int error, String errorMsg) {
        Log.e(activity.TAG, "changeChatRoomSubject error: errorCode=" + error + ", errorMsg=" + errorMsg);
    }
}
