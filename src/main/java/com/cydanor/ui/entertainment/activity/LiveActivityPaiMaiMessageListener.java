/*
 * Holds a LiveActivity that it never reads; every callback other than onMessageSent keeps
 * EmCallbackAdapter's default behaviour.
 */
package com.cydanor.ui.entertainment.activity;

import com.hyphenate.chat.EMMessage;
import com.cydanor.listener.EmCallbackAdapter;

class LiveActivityPaiMaiMessageListener extends EmCallbackAdapter {
    final LiveActivity activity;
    LiveActivityPaiMaiMessageListener(LiveActivity liveActivity) {
        this.activity = liveActivity;
    }

    /**
     * A sent message triggers nothing further here.
     */
    @Override
    public void onMessageSent(EMMessage message) {
    }
}
