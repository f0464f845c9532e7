/*
 * After a text message is sent successfully, appends it to LivePcActivity's own message display;
 * the activity does the appending.
 */
package com.cydanor.ui.entertainment.activity;

import android.util.Log;

import com.hyphenate.chat.EMMessage;
import com.cydanor.listener.EmCallbackAdapter;

/**
 * 发送消息回调
 */
class LivePcMessageListener extends EmCallbackAdapter {

    LivePcMessageListener(LivePcActivity activity) {
        this.activity = activity;
    }

    final LivePcActivity activity;

    @Override
    public void onMessageSent(EMMessage t) {
        Log.d("1223", "onSuccess: 主播发送弹幕文字消息成功");
        // The activity's views are only touched on the UI thread, so the append is posted with
        // runOnUiThread rather than run in the callback.
        activity.runOnUiThread(() -> activity.appendSelfMessage(t));
    }
}
