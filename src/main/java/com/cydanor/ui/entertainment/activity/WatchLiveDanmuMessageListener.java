/*
 * Chat send callback for danmu text in WatchLiveActivity: once the message is sent, it logs and
 * appends the sender's own message to the activity on the UI thread.
 */
package com.cydanor.ui.entertainment.activity;

import android.util.Log;

import com.hyphenate.chat.EMMessage;
import com.cydanor.listener.EmCallbackAdapter;

//发送弹幕
class WatchLiveDanmuMessageListener extends EmCallbackAdapter {
    final WatchLiveActivity activity;

     WatchLiveDanmuMessageListener(WatchLiveActivity activity) {
        super();
        this.activity=activity;
    }

    @Override
    public void onMessageSent(EMMessage emMessage) {
        Log.d("1223", "onSuccess: 发送弹幕文字消息成功");
        activity.runOnUiThread(() -> {
            activity.appendSelfMessage(emMessage);
        });
    }

}
