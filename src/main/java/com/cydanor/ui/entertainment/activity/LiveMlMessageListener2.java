/*
 * Holds a LiveMusicLibListener and overrides onMessageSent with an empty body, so a sent message
 * triggers no action here.
 */
package com.cydanor.ui.entertainment.activity;

import com.hyphenate.chat.EMMessage;
import com.cydanor.listener.EmCallbackAdapter;

class LiveMlMessageListener2 extends EmCallbackAdapter {
    final LiveMusicLibListener listener;
    LiveMlMessageListener2(LiveMusicLibListener liveMusicLibListener) {
        listener=liveMusicLibListener;
    }
    @Override
    public void onMessageSent(EMMessage message) {
    }
}
