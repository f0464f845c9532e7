/*
 * Once a danmu text message is sent, logs success and has LiveWatchActivity append the sent
 * message.
 */
package com.cydanor.ui.entertainment.activity;

import android.util.Log;

import com.hyphenate.chat.EMMessage;
import com.cydanor.listener.EmCallbackAdapter;

class LiveWatchDanmuCallback extends EmCallbackAdapter {
    final LiveWatchActivity activity;

    LiveWatchDanmuCallback(LiveWatchActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onMessageSent(EMMessage message) {
        Log.d("1223", "onSuccess: 发送弹幕文字消息成功");
        // runOnUiThread makes appendSentMessage run on the main thread.
        this.activity.runOnUiThread(() -> {
            this.activity.appendSentMessage(message);
        });
    }
}
