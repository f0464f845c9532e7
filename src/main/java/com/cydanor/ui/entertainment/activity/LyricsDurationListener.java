/*
 * Message callback created by a ChorusMediaPlayerCallback. It logs when the message carrying the
 * total lyric duration has been sent.
 */
package com.cydanor.ui.entertainment.activity;

import android.util.Log;

import com.hyphenate.chat.EMMessage;
import com.cydanor.listener.EmCallbackAdapter;

class LyricsDurationListener extends EmCallbackAdapter {
    final ChorusMediaPlayerCallback activity;

    LyricsDurationListener(ChorusMediaPlayerCallback chorusMediaPlayerCallback) {
        this.activity = chorusMediaPlayerCallback;
    }

    @Override
    public void onMessageSent(EMMessage message) {
        // The log is written at error level even though it reports success.
        Log.e("LiveActivity", "onSuccess: 发送歌词总时长成功");
    }

}
