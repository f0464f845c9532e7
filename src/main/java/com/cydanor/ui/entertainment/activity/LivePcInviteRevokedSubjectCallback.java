/*
 * Value callback for a Hyphenate chat-room request made from LivePcActivity. It only logs: the
 * returned room's name at debug level on success, and the error code and message at error level on
 * failure. It changes no state.
 */
package com.cydanor.ui.entertainment.activity;

import android.util.Log;

import com.hyphenate.EMValueCallBack;
import com.hyphenate.chat.EMChatRoom;

class LivePcInviteRevokedSubjectCallback implements EMValueCallBack<EMChatRoom> {
    final LivePcActivity activity;

    LivePcInviteRevokedSubjectCallback(LivePcActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(EMChatRoom value) {
        Log.d("LivePcActivity", "changeChatRoomSubject success: " + value.getName());
    }

    @Override
    public void onError(int error, String errorMsg) {
        Log.e("LivePcActivity", "changeChatRoomSubject error: errorCode=" + error + ", errorMsg=" +errorMsg);
    }
}
