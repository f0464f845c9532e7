/*
 * Send listener that keeps a mic callback reference; its onMessageSent override has an empty body,
 * so a completed send causes no local reaction here.
 */
package com.cydanor.ui.entertainment.activity;

import com.hyphenate.chat.EMMessage;
import com.cydanor.listener.EmCallbackAdapter;

class GuanYingMaiMessageListener extends EmCallbackAdapter {
    final GuanYingMaiCallback callback;

    GuanYingMaiMessageListener(GuanYingMaiCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onMessageSent(EMMessage emMessage) {
    }
}
