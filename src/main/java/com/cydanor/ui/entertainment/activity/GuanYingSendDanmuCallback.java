/*
 * Once a chat message is sent, logs success and passes the message to the activity's
 * onChatMessage.
 */
package com.cydanor.ui.entertainment.activity;

import android.util.Log;

import com.hyphenate.chat.EMMessage;
import com.cydanor.listener.EmCallbackAdapter;

class GuanYingSendDanmuCallback extends EmCallbackAdapter {
    final GuanYingWatchLiveActivity activity;

    GuanYingSendDanmuCallback(GuanYingWatchLiveActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onMessageSent(EMMessage message) {
        Log.d("1223", "onSuccess: 发送弹幕文字消息成功");
        // runOnUiThread makes onChatMessage run on the main thread.
        this.activity.runOnUiThread(() -> {
            this.activity.onChatMessage(message);
        });
    }
}
