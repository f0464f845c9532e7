/*
 * Send callback held by a ChorusMediaPlayerCallback; a successful send only writes an error-level
 * log line under the LiveActivity tag.
 */
package com.cydanor.ui.entertainment.activity;

import android.util.Log;

import com.hyphenate.chat.EMMessage;
import com.cydanor.listener.EmCallbackAdapter;

 class LyricsSendListener extends EmCallbackAdapter {
    final ChorusMediaPlayerCallback owner;

    LyricsSendListener(ChorusMediaPlayerCallback owner) {
        this.owner = owner;
    }

    @Override
    public void onMessageSent(EMMessage message) {
        Log.e("LiveActivity", "onSuccess: 发送歌词总时长成功");
    }
}
