/*
 * Send callback bound to a LiveActivity; onMessageSent is overridden with an empty body, and every
 * other event is left to EmCallbackAdapter.
 */
package com.cydanor.ui.entertainment.activity;

import com.hyphenate.chat.EMMessage;
import com.cydanor.listener.EmCallbackAdapter;

/**
 * Reacts to nothing. Sent messages are ignored.
 */
class LiveShowIntroductionMessageListener extends EmCallbackAdapter {
    final LiveActivity activity;

    LiveShowIntroductionMessageListener(LiveActivity liveActivity) {
        this.activity = liveActivity;
    }

    @Override
    public void onMessageSent(EMMessage eMMessage) {
    }
}
