/*
 * Result callback for a chat-room subject change. It logs the room name on success and the error
 * code and message on failure, both under the LivePcActivity tag, and changes no state.
 */
package com.cydanor.ui.entertainment.activity;

import android.util.Log;

import com.hyphenate.EMValueCallBack;
import com.hyphenate.chat.EMChatRoom;

class LivePcChatRoomCallback implements EMValueCallBack<EMChatRoom> {
    final LivePcInviteCallback activity;

    LivePcChatRoomCallback(LivePcInviteCallback activity) {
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
