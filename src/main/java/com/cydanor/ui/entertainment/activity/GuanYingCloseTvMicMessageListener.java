/*
 * EmCallbackAdapter subclass holding a GuanYingWatchLiveActivity; its onMessageSent override takes
 * no action, and every other callback keeps the adapter's inherited behavior.
 */
package com.cydanor.ui.entertainment.activity;

import com.hyphenate.chat.EMMessage;
import com.cydanor.listener.EmCallbackAdapter;

class GuanYingCloseTvMicMessageListener extends EmCallbackAdapter {
    final GuanYingWatchLiveActivity activity;

    GuanYingCloseTvMicMessageListener(GuanYingWatchLiveActivity guanYingWatchLiveActivity) {
        this.activity = guanYingWatchLiveActivity;
    }

    @Override
    public void onMessageSent(EMMessage message) {

    }
}
