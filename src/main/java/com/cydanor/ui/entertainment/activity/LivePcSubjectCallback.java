/*
 * Receives the outcome of renaming a chat room: the Hyphenate SDK calls onSuccess with the room or
 * onError with a code and message, and both go to the LivePcActivity log tag.
 */
package com.cydanor.ui.entertainment.activity;

import android.util.Log;

import com.hyphenate.EMValueCallBack;
import com.hyphenate.chat.EMChatRoom;

// LivePcActivity 修改聊天室标题的回调，成功或失败都只打日志。
class LivePcSubjectCallback implements EMValueCallBack<EMChatRoom> {

    final LivePcActivity activity;

    LivePcSubjectCallback(LivePcActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(EMChatRoom chatRoom) {
        // Logs the name as the returned room reports it after the change.
        Log.d("LivePcActivity", "changeChatRoomSubject success: " + chatRoom.getName());
    }

    @Override
    public void onError(int errorCode, String errorMsg) {
        Log.e("LivePcActivity", "changeChatRoomSubject error: errorCode=" + errorCode + ", errorMsg=" + errorMsg);
    }
}
