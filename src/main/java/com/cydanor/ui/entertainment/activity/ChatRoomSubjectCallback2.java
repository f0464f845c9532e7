/*
 * Receives the Hyphenate result of a chat room subject change and only logs it under the
 * LivePcActivity tag: the room name on success, and the error code and message on failure.
 */
package com.cydanor.ui.entertainment.activity;

import android.util.Log;

import com.hyphenate.EMValueCallBack;
import com.hyphenate.chat.EMChatRoom;

class ChatRoomSubjectCallback2 implements EMValueCallBack<EMChatRoom> {
    final LivePcActivity activity;

    ChatRoomSubjectCallback2(LivePcActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(EMChatRoom emChatRoom) {
        Log.d("LivePcActivity", "changeChatRoomSubject success: " + emChatRoom.getName());
    }

    @Override
    public void onError(int error, String errorMsg) {
        Log.e("LivePcActivity", "changeChatRoomSubject error: errorCode=" + error + ", errorMsg=" + errorMsg);
    }
}
