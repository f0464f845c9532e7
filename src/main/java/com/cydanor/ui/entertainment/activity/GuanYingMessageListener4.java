package com.cydanor.ui.entertainment.activity;

import com.hyphenate.chat.EMMessage;
import com.cydanor.listener.EmCallbackAdapter;

/**
 * Send callback whose success is ignored. All other events keep the EmCallbackAdapter defaults.
 */
class GuanYingMessageListener4 extends EmCallbackAdapter {
    final GuanYingWatchLiveActivity activity;

    GuanYingMessageListener4(GuanYingWatchLiveActivity guanYingWatchLiveActivity) {
        this.activity = guanYingWatchLiveActivity;
    }

    @Override
    public void onMessageSent(EMMessage message) {

    }
}
