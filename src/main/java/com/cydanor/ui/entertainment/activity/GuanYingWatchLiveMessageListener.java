/*
 * Easemob send callback tied to a GuanYingWatchLiveActivity; preparing defers to
 * EmCallbackAdapter, and a sent message triggers nothing.
 */
package com.cydanor.ui.entertainment.activity;

import com.hyphenate.chat.EMMessage;
import com.cydanor.listener.EmCallbackAdapter;

class GuanYingWatchLiveMessageListener extends EmCallbackAdapter {

    final GuanYingWatchLiveActivity activity;

    GuanYingWatchLiveMessageListener(GuanYingWatchLiveActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPrepare() {
        super.onPrepare();
    }

    @Override
    public void onMessageSent(EMMessage message) {

    }
}
