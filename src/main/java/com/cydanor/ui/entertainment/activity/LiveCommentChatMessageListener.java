/*
 * Send callback for the anchor's text comment. Once the message is sent, it echoes it into
 * LiveActivity's own comment display through onTextMessageReceived.
 */
package com.cydanor.ui.entertainment.activity;

import android.util.Log;

import com.hyphenate.chat.EMMessage;
import com.cydanor.listener.EmCallbackAdapter;

class LiveCommentChatMessageListener extends EmCallbackAdapter {
    final LiveActivity activity;

    LiveCommentChatMessageListener(LiveActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onMessageSent(EMMessage message) {
        Log.d("1223", "onSuccess: 主播发送弹幕文字消息成功");
        // The activity handler runs through runOnUiThread so it can touch views from this
        // callback's thread.
        activity.runOnUiThread(() -> activity.onTextMessageReceived(message));
    }
}
